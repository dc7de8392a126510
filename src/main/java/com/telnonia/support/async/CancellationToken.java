package com.telnonia.support.async;

/**
 * The side of a CancellationTokenSource handed to work that may be cancelled.
 */
public final class CancellationToken {

    private final CancellationTokenSource source;

    /**
     * Package-private: tokens come only from a CancellationTokenSource.
     */
    CancellationToken(CancellationTokenSource source) {
        this.source = source;
    }

    public boolean isCancellationRequested() {
        // Read live from the source, so it turns true once the source is cancelled.
        return source.isCancellationRequested();
    }
}

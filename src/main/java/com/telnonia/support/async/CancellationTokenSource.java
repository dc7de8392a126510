/*
 * Tracks a one-way cancellation request. cancel() sets a volatile flag and signals a manual-reset
 * event that nothing here resets, so threads waiting on _waitHandle wake up. Every call to token()
 * returns the same token, built around this source.
 */
package com.telnonia.support.async;

public final class CancellationTokenSource {

    private volatile boolean _isCancellationRequested;
    final EventWaitHandle _waitHandle = new ManualResetEvent(false);

    private final CancellationToken _cancellationToken = new CancellationToken(this);

    public boolean isCancellationRequested() {
        return _isCancellationRequested;
    }

    public CancellationToken token() {
        return _cancellationToken;
    }

    /**
     * Synchronized, so only the first call sets the flag, signals the event and returns true.
     * Every later call returns false.
     */
    public synchronized boolean cancel() {

        if (_isCancellationRequested) {
            return false;
        }

        _isCancellationRequested = true;
        _waitHandle.set();

        return true;
    }
}

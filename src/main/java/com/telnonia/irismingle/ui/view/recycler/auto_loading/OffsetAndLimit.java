package com.telnonia.irismingle.ui.view.recycler.auto_loading;

/**
 * The page to load: how many items are already loaded and how many to ask for.
 */
public class OffsetAndLimit {

    private final int offset;
    private final int limit;

    /**
     * No checks are made; any values are kept as given.
     */
    public OffsetAndLimit(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}

package com.telnonia.irismingle.ui.view.recycler.auto_loading;

import java.util.List;

import rx.Observable;

/**
 * Supplies the items for the requested offset and limit.
 * @param <T> item type
 */
public interface ILoading<T> {

    /**
     * Returns the items for the page the given offset and limit describe.
     */
    Observable<List<T>> getLoadingObservable(OffsetAndLimit offsetAndLimit);

}

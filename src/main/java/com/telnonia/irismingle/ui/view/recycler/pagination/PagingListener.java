/*
 * Callback that receives the number of items already held and returns an Observable for the next
 * page.
 */
package com.telnonia.irismingle.ui.view.recycler.pagination;

import rx.Observable;

public interface PagingListener<T> {

    Observable<T> onNextPage(int currentSize);

}

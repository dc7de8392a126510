/*
 * Generic paged-list view: it exposes its auto-loading recycler and, given a skip count, returns
 * an Observable that emits the next list of items.
 */
package com.telnonia.irismingle.ui.presenter.view.shared;

import com.telnonia.irismingle.ui.presenter.base.view.IView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

import java.util.List;

import rx.Observable;

public interface IPaginationView<T> extends IView {

    AutoLoadingRecyclerView<T> getRecyclerView();

    Observable<List<T>> observableToLoad(int skip);
}

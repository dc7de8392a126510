/*
 * Drives paged loading for a view's auto-loading recycler list. initPagination must run first: it
 * takes the recycler from the view and wires error handling and page loading to it. reset clears
 * the list and loads again, and onDestroy drops the recycler reference.
 */
package com.telnonia.irismingle.ui.presenter.impl.shared;

import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.view.shared.IPaginationView;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;

public class PaginationPresenter<T> extends RxBasePresenter<IPaginationView<T>> implements IPaginationPresenter<T> {

    private AutoLoadingRecyclerView<T> recyclerView;

    @Override
    public void initPagination() {
        recyclerView = getView().getRecyclerView();
        recyclerView.doOnError(this::handleError);
        recyclerView.setSaveEnabled(true);
        recyclerView.setLoadingObservable(
                offsetAndLimit -> getView().observableToLoad(offsetAndLimit.getOffset())
        );
        recyclerView.startLoading();
    }

    @Override
    public void reset() {
        recyclerView.reset();
        recyclerView.startLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView = null;
    }
}

/*
 * Forwards the progress-dialog and error calls of IPresenter to the view returned by
 * PresenterBase.getView(). Each forwarding call uses getView() directly, so a view must be
 * attached when it runs.
 */
package com.telnonia.irismingle.ui.presenter.base;

import com.telnonia.irismingle.ui.presenter.base.view.IView;
import com.telnonia.support.presenters.PresenterBase;

/**
 * Package-private, so presenters outside this package get these forwards only by extending
 * RxBasePresenter.
 */
class BasePresenter<TPresenterView extends IView> extends PresenterBase<TPresenterView>
        implements IPresenter<TPresenterView> {

    @Override
    public void showProgressDialog() {
        getView().showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        getView().hideProgressDialog();
    }

    @Override
    public void handleError(Throwable error) {
        getView().handleError(error);
    }
}

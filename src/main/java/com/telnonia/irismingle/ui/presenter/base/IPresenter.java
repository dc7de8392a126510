/*
 * Extends the com.telnonia.support presenter contract with progress-dialog and error calls that
 * match those on IView.
 */
package com.telnonia.irismingle.ui.presenter.base;

public interface IPresenter<View> extends com.telnonia.support.presenters.IPresenter<View> {
    void showProgressDialog();

    void hideProgressDialog();

    void handleError(Throwable error);
}

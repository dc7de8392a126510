/*
 * Callbacks that BasePresenter forwards to, plus the Context that RouterBasePresenter hands to its
 * router.
 */
package com.telnonia.irismingle.ui.presenter.base.view;

import android.content.Context;

public interface IView {
    void showProgressDialog();

    void hideProgressDialog();

    void handleError(Throwable error);

    Context getContext();
}

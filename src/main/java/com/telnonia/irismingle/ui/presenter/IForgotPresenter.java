/*
 * Presenter for the forgot-password screen: the view reports input changes through dataChanged and
 * triggers restore.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IForgotView;

public interface IForgotPresenter extends IPresenter<IForgotView> {

    void dataChanged();

    void restore();
}

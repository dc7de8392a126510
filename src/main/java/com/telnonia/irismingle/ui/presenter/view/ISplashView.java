/*
 * View contract with one callback, showNextScreen, taking a boolean isAuth flag.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface ISplashView extends IView {

    void showNextScreen(boolean isAuth);
}

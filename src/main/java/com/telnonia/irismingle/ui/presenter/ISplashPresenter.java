/*
 * Presenter for the splash screen, exposing only a sign-in action.
 */
package com.telnonia.irismingle.ui.presenter;

import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.ISplashView;

public interface ISplashPresenter extends IPresenter<ISplashView> {

    void signIn();
}

/*
 * Presenter for the welcome screen, offering Facebook connection by token string and an account
 * check taking an AccessToken.
 */
package com.telnonia.irismingle.ui.presenter;

import com.facebook.AccessToken;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.IWelcomeView;

public interface IWelcomePresenter extends IPresenter<IWelcomeView> {

    void connectWithFacebook(String token);

    void checkFacebookAccount(AccessToken accessToken);
}

/*
 * Presenter for the login screen: the view reports field changes, then starts sign-in either with
 * credentials or with a Facebook AccessToken.
 */
package com.telnonia.irismingle.ui.presenter;

import com.facebook.AccessToken;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.ILoginView;

public interface ILoginPresenter extends IPresenter<ILoginView> {

    void dataChanged();

    void signIn();

    void signInFacebook(AccessToken accessToken);
}

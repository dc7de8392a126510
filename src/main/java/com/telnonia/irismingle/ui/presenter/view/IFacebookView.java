/*
 * View contract with one callback receiving a Facebook SDK AccessToken.
 */
package com.telnonia.irismingle.ui.presenter.view;

import com.facebook.AccessToken;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IFacebookView extends IView {

    void onFacebookLogin(AccessToken accessToken);

}

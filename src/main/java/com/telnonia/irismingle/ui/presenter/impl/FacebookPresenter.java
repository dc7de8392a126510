/*
 * Connects Facebook login to the view. onCreate builds a CallbackManager and registers a callback
 * with the shared LoginManager. The host must then pass its activity results to onActivityResult,
 * so the manager can hand them to that callback. On success the view gets the access token, and
 * errors go to handleError.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.telnonia.irismingle.ui.presenter.IFacebookPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IFacebookView;

/**
 * Receives the Facebook login result through the activity result and hands the access token to
 * the view; a cancelled login changes nothing.
 */
public class FacebookPresenter extends RxBasePresenter<IFacebookView> implements IFacebookPresenter {

    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Created anew on each onCreate and registered below; onActivityResult uses this same
        // instance.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        getView().onFacebookLogin(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        handleError(error);
                    }
                });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the manager consumed the result. If called before onCreate,
        // callbackManager is still null and the call throws a NullPointerException.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}

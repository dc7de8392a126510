/*
 * Drives the Facebook sign-in screen: each public method starts a reactive chain from the base
 * presenter, calls the social interactor, wraps it with progress-dialog callbacks, and reports
 * success or error to the view. Checking an account sends its response to onFacebookResponse,
 * while connecting first fetches a device ID from the GCM interactor.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.facebook.AccessToken;
import com.telnonia.irismingle.api.response.auth.FacebookResponse;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.ui.presenter.IWelcomePresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.IWelcomeView;

import rx.schedulers.Schedulers;

public class WelcomePresenter extends RxBasePresenter<IWelcomeView> implements IWelcomePresenter {

    private final ISocialBridgeInteractor socialInteractor;
    private final IGcmInteractor gcmInteractor;

    public WelcomePresenter(ISocialBridgeInteractor socialInteractor, IGcmInteractor gcmInteractor) {
        this.socialInteractor = socialInteractor;
        this.gcmInteractor = gcmInteractor;
    }

    @Override
    public void checkFacebookAccount(final AccessToken accessToken) {
        start(Schedulers.io())
                .flatMap(o -> socialInteractor.checkFacebookAccount(accessToken))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                .subscribe(facebookResponse -> onFacebookResponse(facebookResponse),
                        throwable -> handleError(throwable));
    }

    @Override
    public void connectWithFacebook(final String token) {
        // The device ID is fetched first because connectWithFacebook needs it alongside the token;
        // a failure in either step reaches handleError.
        start(Schedulers.io())
                .flatMap(o -> gcmInteractor.getDeviceId())
                .flatMap(deviceId -> socialInteractor.connectWithFacebook(deviceId, token))
                .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
                .subscribe(userInfo -> getView().onFacebookLogined(), throwable -> handleError(throwable));

    }

    /**
     * If both email and ID exist, the user is already registered; if only the email exists, the
     * account needs linking with the access token. Any other case, including an ID without an
     * email, goes to registration.
     */
    final void onFacebookResponse(final FacebookResponse facebookResponse) {
        if (facebookResponse.isEmailExist() && facebookResponse.isIdExist()) {
            getView().onAlreadyRegistered();
        } else if (facebookResponse.isEmailExist() && !facebookResponse.isIdExist()) {
            getView().onNeedFacebookConnection(facebookResponse.getAccessToken());
        } else {
            getView().onNotRegistered(facebookResponse.getEmail(), facebookResponse.getUserId(),
                    facebookResponse.getAccessToken());
        }
    }
}

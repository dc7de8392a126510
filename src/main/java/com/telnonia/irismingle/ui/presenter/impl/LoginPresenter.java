/*
 * Signs the user in with a username and password or with a Facebook access token. A device id is
 * fetched first and passed to the login interactor, then the view is told to log in or the error
 * is handled. It also re-validates the form fields when they change.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.facebook.AccessToken;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.ILoginView;
import com.telnonia.irismingle.utils.StaticValidators;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginPresenter extends RxBasePresenter<ILoginView> implements ILoginPresenter {

    private final ILoginInteractor loginInteractor;
    private final IGcmInteractor gcmInteractor;

    public LoginPresenter(ILoginInteractor loginInteractor, IGcmInteractor gcmInteractor) {
        this.loginInteractor = loginInteractor;
        this.gcmInteractor = gcmInteractor;
    }

    @Override
    public void signIn() {
        // A failed device-id lookup becomes a null id instead of an error, so sign-in still goes
        // ahead without one.
        start(Schedulers.io(), gcmInteractor.getDeviceId().onErrorResumeNext(Observable.just(null)))
            .flatMap(deviceId -> loginInteractor.signIn(getView().getUserName(), getView().getPassword(), deviceId))
            .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
            .compose(end())
            .subscribe(o -> getView().logIn(), throwable -> handleError(throwable));
    }

    @Override
    public void signInFacebook(AccessToken accessToken) {
        // The device id falls back to null here too, and only the token string from the access
        // token is sent.
        start(Schedulers.io(), gcmInteractor.getDeviceId().onErrorResumeNext(Observable.just(null)))
            .flatMap(deviceId -> loginInteractor.socialSignIn(deviceId, accessToken.getToken()))
            .compose(applyProgress(this::showProgressDialog, this::hideProgressDialog))
            .compose(end())
            .subscribe(o -> getView().logIn(), throwable -> handleError(throwable));
    }

    @Override
    public void dataChanged() {
        String username = getView().getUserName();
        String password = getView().getPassword();

        // Both checks must pass. A valid name with an invalid password gives false.
        getView().validationResult(StaticValidators.isValidUserName(username) && StaticValidators.isValidPassword(password));
    }
}

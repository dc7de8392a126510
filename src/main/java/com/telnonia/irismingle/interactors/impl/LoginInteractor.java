/*
 * Wraps the authentication calls of the API manager so that login state is kept in the preference
 * manager. A successful sign-in response is stored before the caller hears of it, and a logout
 * clears the stored state after the server call. Both sign-in flows emit a single null Void
 * instead of the AuthResponse.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import rx.Observable;

public class LoginInteractor implements ILoginInteractor {

    private final IApiManager apiManager;
    private final IPreferenceManager preferenceManager;

    public LoginInteractor(IApiManager apiManager, IPreferenceManager preferenceManager) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Observable<Void> signIn(String userName, String password, String deviceId) {
        // doOnNext runs before flatMap, so the response is saved before subscribers get the null
        // value; if saving throws, the stream ends in an error.
        return apiManager.signIn(userName, password, deviceId)
                .doOnNext(preferenceManager::signIn)
                .flatMap(authResponse -> Observable.just(null));
    }

    @Override
    public Observable<Void> socialSignIn(String deviceId, String token) {
        return apiManager.socialSignIn(deviceId, token)
                .doOnNext(preferenceManager::signIn)
                .flatMap(authResponse -> Observable.just(null));
    }

    @Override
    public Observable<Void> logout() {
        // signOut runs only when logout emits a value; a stream that completes empty leaves the
        // stored sign-in in place.
        return apiManager.logout().doOnNext(v -> preferenceManager.signOut());
    }
}

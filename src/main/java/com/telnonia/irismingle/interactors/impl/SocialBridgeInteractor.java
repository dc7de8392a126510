/*
 * Links a Facebook access token to the app's server. checkFacebookAccount asks the server about
 * the token and adds the token's user id and token string to the response. connectWithFacebook
 * signs in with a device id and token, stores the AuthResponse through the preference manager, and
 * then emits a single null in its place.
 */
package com.telnonia.irismingle.interactors.impl;

import com.facebook.AccessToken;
import com.telnonia.irismingle.api.request.auth.SocialAuthRequest;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.api.response.auth.FacebookResponse;
import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import rx.Observable;

public class SocialBridgeInteractor implements ISocialBridgeInteractor {

    private final IApiManager apiManager;
    private final IPreferenceManager preferenceManager;

    public SocialBridgeInteractor(IApiManager apiManager, IPreferenceManager preferenceManager) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Observable<FacebookResponse> checkFacebookAccount(AccessToken token) {
        // The mapper changes the server's response object in place and returns that same object,
        // so later stages see the copied Facebook user id and token.
        return apiManager.checkFacebookAccount(token.getToken())
                .map(serviceResponse -> {
                    serviceResponse.setUserId(token.getUserId());
                    serviceResponse.setAccessToken(token.getToken());
                    return serviceResponse;
                });
    }

    @Override
    public Observable<Void> connectWithFacebook(String deviceId, String token) {
        // Because doOnNext comes before flatMap, signIn runs before the response is replaced by
        // null, and callers only learn of success or failure.
        return apiManager.connectWithFacebook(new SocialAuthRequest(deviceId, token))
                .doOnNext(preferenceManager::signIn).flatMap((AuthResponse authResponse) -> Observable.just(null));
    }
}

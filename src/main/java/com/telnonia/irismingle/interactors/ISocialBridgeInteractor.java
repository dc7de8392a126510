package com.telnonia.irismingle.interactors;

import com.facebook.AccessToken;
import com.telnonia.irismingle.api.response.auth.FacebookResponse;

import rx.Observable;

public interface ISocialBridgeInteractor {

    /**
     * Checks the account tied to the given Facebook access token.
     */
    Observable<FacebookResponse> checkFacebookAccount(AccessToken currentAccessToken);

    /**
     * Links the account to Facebook using the device id and the Facebook token.
     */
    Observable<Void> connectWithFacebook(String deviceId, String socialToken);
}

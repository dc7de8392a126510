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
     * Links the account to Facebook using its id and token.
     */
    Observable<Void> connectWithFacebook(String id, String socialToken);
}

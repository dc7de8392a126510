/*
 * Rx contract covering sign-in from an AuthResponse, logout, reading the current user and user
 * token, storing and reading SearchParameters, reloading the current user from a given UserInfo,
 * and adding or removing images on the user info.
 */
package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

public interface IPreferenceInteractor {

    Observable<Void> signIn(AuthResponse authResponse);

    Observable<UserInfo> fetchCurrentUser();

    Observable<Void> logout();

    Observable<String> fetchUserToken();

    Observable<Void> reloadSearchParameters(SearchParameters searchParameters);

    Observable<SearchParameters> getSearchParameters();

    Observable<UserInfo> reloadCurrentUser(UserInfo userInfo);

    Observable<Void> addImageToUserInfo(Image image);

    /**
     * Adding an image takes the full Image, while removal needs only its long id.
     */
    Observable<Void> removeImageFromUserInfo(long imageId);
}

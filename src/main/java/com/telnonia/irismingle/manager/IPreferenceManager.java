/*
 * Declares the session kept on the device: the signed-in flag and access token, the signed-in
 * user's cached profile with helpers to add or drop one image, and the saved search filters.
 */
package com.telnonia.irismingle.manager;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

public interface IPreferenceManager {

    boolean isSignedIn();

    void signIn(AuthResponse response);

    @Nullable
    String getToken();

    void signOut();

    UserInfo getUserInfo();

    void setUserInfo(UserInfo userInfo);
    void addImageToUserInfo(Image image);
    void removeImageFromUserInfo(long imageId);

    SearchParameters getSearchParameters();

    void setSearchParameters(SearchParameters search);

}

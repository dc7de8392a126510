/*
 * Keeps the session on the device through a preferences helper: a signed-in flag, the access
 * token, the signed-in user's profile and the search filters, with the last two stored as JSON
 * strings made by Gson. signIn writes the flag and token together and then the profile, and
 * signOut clears all four. Profile edits read the stored JSON into a fresh object, change it and
 * write it back, so nothing changes in storage until that write.
 */
package com.telnonia.irismingle.manager.impl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.api.response.auth.AuthResponse;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.preference.PreferenceHelper_;

import java.util.List;

public class PreferenceManager implements IPreferenceManager {

    /**
     * One Gson instance turns both UserInfo and SearchParameters into JSON strings and back.
     */
    private final Gson gson = new Gson();

    private PreferenceHelper_ preference;

    public PreferenceManager(Context context) {
        preference = new PreferenceHelper_(context);
    }

    @Override
    public boolean isSignedIn() {
        return preference.isSignedIn().get();
    }

    @Override
    public void signIn(AuthResponse authResponse) {
        // Flag and token go through one editor and a single apply, so they are committed together.
        PreferenceHelper_.PreferenceHelperEditor_ editor = preference.edit();
        editor.isSignedIn().put(true);
        editor.keyAccessToken().put(authResponse.getToken());
        editor.apply();

        // Runs after apply; if the response carries no user info, setUserInfo throws
        // IllegalArgumentException with the flag and token already stored.
        setUserInfo(authResponse.getUserInfo());
    }

    @Override
    @Nullable
    public String getToken() {
        return preference.keyAccessToken().getOr(null);
    }

    @Override
    public void signOut() {
        PreferenceHelper_.PreferenceHelperEditor_ editor = preference.edit();
        editor.isSignedIn().put(false);
        editor.keyAccessToken().put(null);
        // remove search parameters;
        editor.searchParameters().put(null);
        editor.apply();

        // Uses the private setter because the public one rejects null; passing null removes the
        // stored profile.
        setUserInfoInternal(null);
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when no profile is stored, for example after signOut; otherwise each call
        // parses a new object, so changes to it persist only through setUserInfo.
        String json = preference.userInfoJson().getOr(null);
        return json != null ? gson.fromJson(json, UserInfo.class) : null;
    }

    @Override
    public void addImageToUserInfo(Image image) {
        // Needs a stored profile: with none, getUserInfo returns null and this line throws
        // NullPointerException.
        UserInfo userInfo = getUserInfo();
        userInfo.getImages().add(image);
        setUserInfo(userInfo);
    }

    @Override
    public void removeImageFromUserInfo(long imageId) {
        UserInfo userInfo = getUserInfo();
        // Builds a new list without every image whose id equals imageId, so repeated entries with
        // that id are all dropped, then saves the profile.
        List<Image> images = Stream.of(userInfo.getImages())
                .filter(image -> !image.id.equals(imageId))
                .collect(Collectors.toList());
        userInfo.setImages(images);
        setUserInfo(userInfo);
    }

    @Override
    public SearchParameters getSearchParameters() {
        String json = preference.searchParameters().get();
        // A missing value yields default SearchParameters rather than null, so callers can read
        // filters before any have been saved.
        return json == null ? new SearchParameters() : gson.fromJson(json, SearchParameters.class);
    }

    @Override
    public void setSearchParameters(SearchParameters search) {
        String json = gson.toJson(search);
        // Written directly through the helper, not through an editor and apply like the sign-in
        // fields.
        preference.searchParameters().put(json);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Public callers may not store null; the profile is cleared only through signOut, which
        // uses the private setter.
        if (userInfo == null) {
            throw new IllegalArgumentException("userInfo cannot to be null");
        }

        setUserInfoInternal(userInfo);
    }

    private void setUserInfoInternal(UserInfo userInfo) {
        if (userInfo != null) {
            String json = gson.toJson(userInfo);
            preference.userInfoJson().put(json);
        } else {
            preference.userInfoJson().remove();
        }
    }

}

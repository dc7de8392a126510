/*
 * Wraps the settings calls to the server: account changes, push notification choices and contact
 * messages. Each method builds a request object from plain arguments and hands it to the API
 * manager. The two calls that return a UserInfo store each emitted user in the preference manager
 * before the subscriber sees it, so the cached user follows the server's answer. The contact call
 * passes the API result through unchanged.
 */
package com.telnonia.irismingle.interactors.impl;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.api.request.ContactUsRequest;
import com.telnonia.irismingle.api.request.PushSettingsRequest;
import com.telnonia.irismingle.api.request.settings.ModifyAccountRequest;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.ISettingsInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import rx.Observable;

public class SettingsInteractor implements ISettingsInteractor {

    private final IApiManager apiManager;
    private final IPreferenceManager preferenceManager;

    public SettingsInteractor(IApiManager apiManager, IPreferenceManager preferenceManager) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Observable<UserInfo> sendModifyAccountRequest(String userName, String email, String currentPassword, @Nullable String newPassword) {
        // newPassword may be null, as its annotation allows. doOnNext writes to the preference
        // manager only when a value is emitted, so an error leaves the stored user as it was.
        return apiManager.sendModifyAccountRequest(new ModifyAccountRequest(userName, email, currentPassword, newPassword))
                .doOnNext(preferenceManager::setUserInfo);
    }

    @Override
    public Observable<UserInfo> sendModifyPushRequest(boolean newMessage, boolean newMutualMatches, boolean newPictureLike, boolean newFavorite) {
        // The request constructor takes the flags in a different order from this method, with
        // favorite first, so reordering these arguments would swap settings.
        return apiManager.sendModifyPushRequest(new PushSettingsRequest(newFavorite, newMessage, newMutualMatches, newPictureLike))
                .doOnNext(preferenceManager::setUserInfo);
    }

    @Override
    public Observable<Void> sendContactUsRequest(String body, String subject, int type) {
        return apiManager.sendContactUsRequest(new ContactUsRequest(body, subject, type));
    }
}

package com.telnonia.irismingle.interactors;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

public interface ISettingsInteractor {

    /**
     * The new password may be null; the other account fields have no such marking.
     */
    Observable<UserInfo> sendModifyAccountRequest(String userName, String email, String currentPassword, @Nullable String newPassword);

    /**
     * Each flag toggles one push notification category.
     */
    Observable<UserInfo> sendModifyPushRequest(boolean newMessage, boolean newMutualMatches, boolean newPictureLike, boolean newFavorite);

    Observable<Void> sendContactUsRequest(String body, String subject, int type);
}

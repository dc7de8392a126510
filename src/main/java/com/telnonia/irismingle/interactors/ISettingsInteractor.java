package com.telnonia.irismingle.interactors;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

public interface ISettingsInteractor {

    /**
     * Location may be null; the other account fields have no such marking.
     */
    Observable<UserInfo> sendModifyAccountRequest(String firstName, String lastName, String jobTitle, @Nullable String location);

    /**
     * Each flag toggles one push notification category.
     */
    Observable<UserInfo> sendModifyPushRequest(boolean matches, boolean messages, boolean likes, boolean news);

    Observable<Void> sendContactUsRequest(String name, String email, int subjectId);
}

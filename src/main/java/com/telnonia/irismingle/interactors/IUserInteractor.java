/*
 * Rx contract for user data: the unread message count, profile edits, looking up a user by id,
 * reporting a user, and reloadMyUserInfo.
 */
package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.api.response.UnreadCountResponse;
import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

public interface IUserInteractor {

    Observable<UnreadCountResponse> updateMessageCount();

    Observable<UserInfo> editUserInfo(EditProfileRequest editProfileRequest);

    Observable<UserInfo>  getUserInfo(int userId);

    /**
     * The reason id comes first and the user id second; both are ints, so swapping them still
     * compiles.
     */
    Observable<Void> reportUser(int reasonId, int userId);

    Observable<UserInfo> reloadMyUserInfo();
}

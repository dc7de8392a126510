/*
 * Connects profile work to the server. Results of reloading or editing one's own profile are
 * passed to the preference interactor's reloadCurrentUser, and its Observable replaces the API
 * result. Lookups of other users, unread counts and reports go straight to the API manager, so
 * only the two own-profile methods touch local user state.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.request.ReportUserRequest;
import com.telnonia.irismingle.api.request.profile.EditProfileRequest;
import com.telnonia.irismingle.api.response.UnreadCountResponse;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import rx.Observable;

public class UserInteractor implements IUserInteractor {

    private final IApiManager apiManager;
    private final IPreferenceInteractor preferenceInteractor;

    public UserInteractor(IPreferenceInteractor preferenceInteractor, IApiManager apiManager) {
        this.preferenceInteractor = preferenceInteractor;
        this.apiManager = apiManager;
    }

    @Override
    public Observable<UserInfo> reloadMyUserInfo() {
        // Because of flatMap, the emitted UserInfo is whatever reloadCurrentUser emits, and an
        // error from it also ends the stream.
        return apiManager.reloadMyUserInfo()
                .flatMap(preferenceInteractor::reloadCurrentUser);
    }

    @Override
    public Observable<UserInfo> editUserInfo(EditProfileRequest request) {
        // Uses the same chain as reloadMyUserInfo, so a successful edit refreshes the stored
        // current user the same way.
        return apiManager.editUserInfo(request)
                .flatMap(preferenceInteractor::reloadCurrentUser);
    }

    @Override
    public Observable<UserInfo> getUserInfo(int memberId) {
        // There is no caching here: every call goes to the API manager.
        return apiManager.getUserInfo(memberId);
    }

    @Override
    public Observable<UnreadCountResponse> updateMessageCount() {
        return apiManager.updateMessageCount();
    }

    @Override
    public Observable<Void> reportUser(int reasonId, int userId) {
        return apiManager.reportUser(new ReportUserRequest(reasonId, userId));
    }

}

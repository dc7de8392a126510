/*
 * Follows a user by id through the API manager and passes on the UserInfo the server returns,
 * unchanged.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import rx.Observable;

public class FollowInteractor implements IFollowInteractor {
    private final IApiManager apiManager;

    public FollowInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<UserInfo> follow(int userId) {
        return apiManager.follow(userId);
    }
}

package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

/**
 * Interactor for follow/unfollow processing
 */
public interface IFollowInteractor {

    /**
     * Follow/Unfollow
     *
     * @param userId user to follow/unfollow
     * @return updated {@link UserInfo}
     */
    Observable<UserInfo> follow(int userId);
}

package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.UserInfo;

import java.util.List;

import rx.Observable;

/**
 * Interactor for user blacklist management
 */
public interface IBlockUserInteractor {

    /**
     * Block user
     *
     * @param userId user to block
     * @return {@link Observable}
     */
    Observable<Void> blockUser(int userId);

    /**
     * Get list of blocked users
     *
     * @param offset count of records already loaded
     * @param limit  count of records to load per page
     * @return {@link Observable} of user list
     */
    Observable<List<UserInfo>> getBlockedUsers(int offset, int limit);

    /**
     * Unblock user
     *
     * @param userId user to unblock
     * @return {@link Observable}
     */
    Observable<Void> unblockUser(int userId);
}

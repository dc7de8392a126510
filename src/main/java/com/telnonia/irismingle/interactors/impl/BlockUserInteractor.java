/*
 * Blocks and unblocks users and lists blocked users, all through the API manager. The block calls
 * hide the server's UserInfo reply, so callers learn only success or failure.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import java.util.List;

import rx.Observable;

public class BlockUserInteractor implements IBlockUserInteractor {
    private final IApiManager apiManager;

    public BlockUserInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<Void> unblockUser(int userId) {
        // Each UserInfo the API emits becomes a single null, which keeps the Void contract; an API
        // error still passes through to the subscriber.
        return apiManager.unblock(userId)
                .flatMap(userInfo -> Observable.<Void>just(null));
    }

    @Override
    public Observable<Void> blockUser(int userId) {
        return apiManager.block(userId)
                .flatMap(userInfo -> Observable.<Void>just(null));
    }

    @Override
    public Observable<List<UserInfo>> getBlockedUsers(int offset, int limit) {
        // Offset and limit pass through unchanged, so paging rules are the API's.
        return apiManager.getBlockUsers(offset, limit);
    }
}

/*
 * Fetches a page of users for a query and offset, then drops any user found in the set bound by
 * bindUnsubscribedUsers. Until a set is bound, nothing is filtered.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import java.util.List;
import java.util.Set;

import rx.Observable;

public class UsersListInteractor implements IUsersListInteractor {

    private final IApiManager apiManager;
    /**
     * The caller's set is held as given, so later changes to it affect the next filtering.
     */
    private Set<UserInfo> users;

    public UsersListInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<List<UserInfo>> getUsers(String query, int offset) {
        // Each page is flattened and rebuilt into one list. For example, a page [A, B, C] with the
        // bound set {B} gives [A, C].
        return apiManager.getUsers(query, offset).flatMap(Observable::from)
                .filter(user -> users == null || !users.contains(user))
                .toList();
    }

    @Override
    public void bindUnsubscribedUsers(Set<UserInfo> users) {
        this.users = users;
    }
}

package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.UserInfo;

import java.util.List;
import java.util.Set;

import rx.Observable;

public interface IUsersListInteractor {
    /**
     * The query string is passed through unchanged together with the offset.
     */
    Observable<List<UserInfo>> getUsers(String query, int offset);

    /**
     * Synchronous and returns nothing; acts on the given set of users.
     */
    void bindUnsubscribedUsers(Set<UserInfo> usersInfo);
}

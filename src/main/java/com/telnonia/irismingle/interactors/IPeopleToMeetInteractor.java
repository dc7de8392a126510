package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;

import java.util.List;

import rx.Observable;

/**
 * Both methods page through users; offset selects which slice is returned.
 */
public interface IPeopleToMeetInteractor {
    /**
     * Get list of available persons for current user
     *
     * @return {@link Observable} of user info list
     */
    Observable<List<UserInfo>> getPeopleToMeet(int offset);

    /**
     * Search people
     *
     * @return {@link Observable} of user info list
     */
    Observable<List<UserInfo>> searchPeople(int offset, SearchParameters params);
}

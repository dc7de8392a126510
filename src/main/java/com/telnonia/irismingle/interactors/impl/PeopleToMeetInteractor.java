/*
 * Forwards paged people listings and filtered searches straight to the API manager, adding no
 * caching or transformation. The offset reaches the API unchanged, so the caller keeps track of
 * paging.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.request.SearchParameters;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import java.util.List;

import rx.Observable;

public class PeopleToMeetInteractor implements IPeopleToMeetInteractor {

    private final IApiManager apiManager;

    public PeopleToMeetInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }


    @Override
    public Observable<List<UserInfo>> getPeopleToMeet(int offset) {
        return apiManager.getPeopleToMeet(offset);
    }

    @Override
    public Observable<List<UserInfo>> searchPeople(int offset, SearchParameters parameters) {
        // Takes the same offset paging as getPeopleToMeet, plus the search filters.
        return apiManager.searchPeople(offset, parameters);
    }
}

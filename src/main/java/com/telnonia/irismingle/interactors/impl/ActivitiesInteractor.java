/*
 * Fetches a page of activity entries by handing the offset straight to the API manager; the
 * interactor adds no caching or transformation of its own.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import java.util.List;

import rx.Observable;

public class ActivitiesInteractor implements IActivitiesInteractor {
    private final IApiManager apiManager;

    public ActivitiesInteractor(IApiManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<List<ActivityInfo>> getActivities(int offset) {
        // The returned Observable is the API manager's own, so scheduling and errors come from
        // there.
        return apiManager.getActivities(offset);
    }
}

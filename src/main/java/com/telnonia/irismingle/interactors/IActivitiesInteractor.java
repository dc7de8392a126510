package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.ActivityInfo;

import java.util.List;

import rx.Observable;

public interface IActivitiesInteractor {
    /**
     * Loads one page of activity entries for the given page number.
     */
    Observable<List<ActivityInfo>> getActivities(int page);
}

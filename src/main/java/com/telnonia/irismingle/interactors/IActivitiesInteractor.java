package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.entity.ActivityInfo;

import java.util.List;

import rx.Observable;

public interface IActivitiesInteractor {
    /**
     * Loads one page of activity entries starting at the given offset.
     */
    Observable<List<ActivityInfo>> getActivities(int offset);
}

/*
 * Declares the presenter contract for an IActivitiesView, which returns activity lists one page at
 * a time, starting at a skip offset.
 */
package com.telnonia.irismingle.ui.presenter.activities;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.activities.IActivitiesView;

import java.util.List;

import rx.Observable;

public interface IActivitiesPresenter extends IPresenter<IActivitiesView> {
    Observable<List<ActivityInfo>> getActivities(int skip);
}

/*
 * Serves activity pages to an IActivitiesView by passing the skip offset straight to the
 * activities interactor and returning its Observable unchanged. No scheduler, progress hook or
 * lifecycle binding is added here, so the caller decides the threading and when to unsubscribe.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.view.activities.IActivitiesView;

import java.util.List;

import rx.Observable;

public class ActivitiesPresenter extends RxBasePresenter<IActivitiesView>
        implements IActivitiesPresenter {

    private final IActivitiesInteractor activitiesInteractor;

    public ActivitiesPresenter(IActivitiesInteractor activitiesInteractor,
                               ITimerInteractor timerInteractor) {
        this.activitiesInteractor = activitiesInteractor;
    }

    @Override
    public Observable<List<ActivityInfo>> getActivities(int skip) {
        // skip is not checked here, so a value such as -1 reaches the interactor as it is.
        return activitiesInteractor.getActivities(skip);
    }

}

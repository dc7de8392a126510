/*
 * Dagger module that supplies the activities screen's presenter and what it needs: a timer
 * interactor, a pagination presenter over ActivityInfo items, and an activities interactor built
 * on an IApiManager. When Dagger builds the presenter, it takes the two interactor arguments from
 * provideActivitiesInteractor and provideTimerInteractor in this module. Each provider method body
 * builds a new object on every call.
 */
package com.telnonia.irismingle.inject.module.presenter.activity;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.inject.scope.FragmentScope;
import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.impl.ActivitiesInteractor;
import com.telnonia.irismingle.interactors.impl.TimerInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.impl.ActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.impl.shared.PaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
@FragmentScope
public class ActivitiesPresenterModule {

    /**
     * Builds a new TimerInteractor on each call; the result becomes the timer argument of
     * provideActivitiesPresenter.
     */
    @Provides
    public ITimerInteractor provideTimerInteractor() {
        return new TimerInteractor();
    }

    /**
     * The binding is the pagination presenter typed for ActivityInfo items, and each call creates
     * a new PaginationPresenter.
     */
    @Provides
    public IPaginationPresenter<ActivityInfo> provideUserInfoPaginationPresenter() {
        return new PaginationPresenter<>();
    }

    /**
     * No method in this module provides IApiManager, so the component must get that binding from
     * another module.
     */
    @Provides
    public IActivitiesInteractor provideActivitiesInteractor(IApiManager apiManager) {
        return new ActivitiesInteractor(apiManager);
    }

    @Provides
    public IActivitiesPresenter provideActivitiesPresenter(IActivitiesInteractor activitiesInteractor,
                                                           ITimerInteractor timerInteractor) {
        return new ActivitiesPresenter(activitiesInteractor, timerInteractor);
    }

}

/*
 * Dagger module that binds the dashboard presenter and the router it needs.
 * provideDashboardPresenter gets its router from provideDashboardRouter in this module and its
 * IUserInteractor from another module in the graph. Each call to either method builds a new
 * object.
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.presenter.impl.dashboard.DashboardPresenter;
import com.telnonia.irismingle.ui.router.dashboard.DashboardRouter;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardPresenterModule {

    /**
     * Builds a new DashboardRouter on each call; it becomes the router argument of
     * provideDashboardPresenter.
     */
    @Provides
    public IDashboardRouter provideDashboardRouter() {
        return new DashboardRouter();
    }

    @Provides
    public IDashboardPresenter provideDashboardPresenter(IDashboardRouter dashboardRouter,
                                                         IUserInteractor userInteractor) {
        return new DashboardPresenter(dashboardRouter, userInteractor);
    }
}

/*
 * Activity-level subcomponent that adds DashboardPresenterModule to its parent's bindings and
 * fills the @Inject members of a DashboardActivity.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule;
import com.telnonia.irismingle.ui.activity.dashboard.DashboardActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {DashboardPresenterModule.class})
public interface DashboardSubcomponent {
    void inject(DashboardActivity dashboardActivity);
}

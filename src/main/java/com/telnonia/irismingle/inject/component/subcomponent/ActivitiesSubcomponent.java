/*
 * Dagger subcomponent that adds ActivitiesPresenterModule to its parent graph and fills the
 * @Inject members of the ActivityListFragment passed to inject.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.activity.ActivitiesPresenterModule;
import com.telnonia.irismingle.ui.fragment.activities.ActivityListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ActivitiesPresenterModule.class})
public interface ActivitiesSubcomponent {
    void inject(ActivityListFragment activityListFragment);
}

/*
 * Subcomponent combining ProfilePresenterModule and ReportPresenterModule with the parent's
 * bindings to fill a ProfileFragment's @Inject members. ChatSubcomponent installs the same report
 * module separately.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.dashboard.ProfilePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.shared.ReportPresenterModule;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ProfilePresenterModule.class, ReportPresenterModule.class})
public interface ProfileSubcomponent {
    void inject(ProfileFragment profileFragment);
}

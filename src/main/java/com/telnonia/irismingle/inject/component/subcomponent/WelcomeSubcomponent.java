/*
 * Activity-level subcomponent adding WelcomePresenterModule to the parent's bindings to fill a
 * WelcomeActivity's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.WelcomePresenterModule;
import com.telnonia.irismingle.ui.activity.WelcomeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {WelcomePresenterModule.class})
public interface WelcomeSubcomponent {

    void inject(WelcomeActivity welcomeActivity);
}

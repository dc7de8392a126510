/*
 * Subcomponent adding SplashPresenterModule to the parent's bindings to fill the @Inject members
 * of MainActivity.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule;
import com.telnonia.irismingle.ui.activity.MainActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {SplashPresenterModule.class})
public interface SplashSubcomponent {
    void inject(MainActivity mainActivity);
}

/*
 * Activity-level subcomponent combining ForgotPresenterModule with the parent's bindings to fill
 * the @Inject members of a ForgotPasswordActivity.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule;
import com.telnonia.irismingle.ui.activity.forgot.ForgotPasswordActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {ForgotPresenterModule.class})
public interface ForgotSubcomponent {

    void inject(ForgotPasswordActivity forgotPasswordActivity);
}

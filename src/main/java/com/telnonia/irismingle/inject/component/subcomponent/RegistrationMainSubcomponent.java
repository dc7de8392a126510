/*
 * Activity-level subcomponent that adds RegistrationPresenterModule to the parent's bindings and
 * fills a RegistrationActivity's @Inject members. The registration fragments use
 * RegistrationSubcomponent instead.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule;
import com.telnonia.irismingle.ui.activity.registration.RegistrationActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {RegistrationPresenterModule.class})
public interface RegistrationMainSubcomponent {

    void inject(RegistrationActivity registrationActivity);


}

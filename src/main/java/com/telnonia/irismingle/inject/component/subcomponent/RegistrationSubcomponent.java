/*
 * Subcomponent that injects four registration fragments from RegistrationPresenterFragmentModule,
 * ValidationModule and the parent's bindings. Both modules arrive through FragmentComponent's
 * two-argument plus.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.registration.RegistrationPresenterFragmentModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {RegistrationPresenterFragmentModule.class, ValidationModule.class})
public interface RegistrationSubcomponent {
    // The subcomponent has no scope annotation, so even within one instance each unscoped binding
    // yields a fresh object per inject call; the fragments share an object only when its binding
    // is scoped higher up.
    void inject(RegistrationFirstFragment registrationFirstFragment);

    void inject(RegistrationSecondFragment registrationSecondFragment);

    void inject(RegistrationThirdFragment registrationThirdFragment);

    void inject(RegistrationFourthFragment registrationFourthFragment);
}

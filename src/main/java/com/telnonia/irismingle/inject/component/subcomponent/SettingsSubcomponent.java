/*
 * Subcomponent that serves the settings screen and three nested settings fragments from one set of
 * modules, settings presenter, validation and login interactor, on top of the parent's bindings.
 * FragmentComponent's plus passes only SettingsPresenterModule, so Dagger must construct
 * ValidationModule and LoginInteractorModule itself. Each inject call fills just the members of
 * the fragment it is given.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.SettingsPresenterModule;
import com.telnonia.irismingle.inject.module.validation.ValidationModule;
import com.telnonia.irismingle.ui.fragment.settings.SettingsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.MailUsFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.ModifyAccountFragment;
import com.telnonia.irismingle.ui.fragment.settings.nested.PushSettingsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {SettingsPresenterModule.class, ValidationModule.class, LoginInteractorModule.class})
public interface SettingsSubcomponent {
    void inject(SettingsFragment settingsFragment);

    void inject(PushSettingsFragment pushSettingsFragment);

    void inject(MailUsFragment mailUsFragment);

    void inject(ModifyAccountFragment modifyAccountFragment);
}

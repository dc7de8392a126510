/*
 * Activity-level subcomponent that pairs the login presenter and login interactor modules with the
 * parent's bindings to fill a LoginActivity's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.interactor.LoginInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.LoginPresenterModule;
import com.telnonia.irismingle.ui.activity.login.LoginActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {LoginPresenterModule.class, LoginInteractorModule.class})
public interface LoginSubcomponent {

    void inject(LoginActivity loginActivity);
}

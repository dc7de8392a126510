/*
 * Declares an activity-scoped Dagger graph that depends on AppComponent and extends it, so it
 * re-exposes every application-level provision. On top of those it adds five modules: Facebook,
 * social bridge, file, local user info and base activity bindings. Each plus method takes one
 * screen's presenter module and returns that screen's subcomponent.
 */
package com.telnonia.irismingle.inject.component;

import com.telnonia.irismingle.inject.component.subcomponent.DashboardSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.ForgotSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.LoginSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.RegistrationMainSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.SplashSubcomponent;
import com.telnonia.irismingle.inject.component.subcomponent.WelcomeSubcomponent;
import com.telnonia.irismingle.inject.module.app.local.LocalUserInfoPresenterModule;
import com.telnonia.irismingle.inject.module.interactor.FileInteractorModule;
import com.telnonia.irismingle.inject.module.interactor.SocialBridgeInteractorModule;
import com.telnonia.irismingle.inject.module.presenter.BaseActivityModule;
import com.telnonia.irismingle.inject.module.presenter.FacebookPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.ForgotPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.LoginPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.RegistrationPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.SplashPresenterModule;
import com.telnonia.irismingle.inject.module.presenter.WelcomePresenterModule;
import com.telnonia.irismingle.inject.module.presenter.dashboard.DashboardPresenterModule;
import com.telnonia.irismingle.inject.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger activity component.
 * Dagger component for injection on activity level.
 */
@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {
                FacebookPresenterModule.class,
                SocialBridgeInteractorModule.class,
                FileInteractorModule.class,
                LocalUserInfoPresenterModule.class,
                BaseActivityModule.class
        }
)
public interface ActivityComponent extends AppComponent {
    // Each call takes a new module instance and creates a new subcomponent. That subcomponent can
    // use this component's activity-scoped bindings and everything that AppComponent exposes.
    SplashSubcomponent plus(SplashPresenterModule splashPresenterModule);

    ForgotSubcomponent plus(ForgotPresenterModule forgotPresenterModule);

    LoginSubcomponent plus(LoginPresenterModule loginPresenterModule);

    RegistrationMainSubcomponent plus(RegistrationPresenterModule registrationPresenterModule);

    WelcomeSubcomponent plus(WelcomePresenterModule welcomePresenterModule);

    // The dashboard screen follows the same pattern; the caller must supply a
    // DashboardPresenterModule for each call.
    DashboardSubcomponent plus(DashboardPresenterModule dashboardPresenterModule);
}

/*
 * Fills the injectable members of ForgotPasswordActivity. It first runs the base activity's
 * injector on the instance, then sets forgotPresenter from its provider. Each injectMembers call
 * takes one provider.get(), so the provider's scope decides whether activities share one
 * presenter.
 */
package com.telnonia.irismingle.ui.activity.forgot;

import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<IForgotPresenter> forgotPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IForgotPresenter> forgotPresenterProvider) {
    // These checks only fire when Java assertions are enabled; otherwise a null provider fails
    // later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert forgotPresenterProvider != null;
    this.forgotPresenterProvider = forgotPresenterProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null activity fails straight away, before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.forgotPresenter = forgotPresenterProvider.get();
  }

  /**
   * Static factory that just wraps the constructor, taking the same two arguments.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IForgotPresenter> forgotPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        supertypeInjector, forgotPresenterProvider);
  }
}

/*
 * Fills the injected fields of a RegistrationActivity, first the base activity's members through
 * the supertype injector and then the registration presenter from its provider. create is a static
 * factory with the same arguments as the constructor.
 */
package com.telnonia.irismingle.ui.activity.registration;

import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<IRegistrationPresenter> registrationPresenterProvider;

  public RegistrationActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IRegistrationPresenter> registrationPresenterProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument is accepted
    // here and fails later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registrationPresenterProvider != null;
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own field, and each injection takes a new
    // get() from the provider, whose scope decides whether the presenter is shared.
    supertypeInjector.injectMembers(instance);
    instance.registrationPresenter = registrationPresenterProvider.get();
  }

  public static MembersInjector<RegistrationActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IRegistrationPresenter> registrationPresenterProvider) {
    return new RegistrationActivity_MembersInjector(supertypeInjector, registrationPresenterProvider);
  }
}

/*
 * Injects a RegistrationFirstFragment for Dagger. It first runs the injector for the
 * BaseRegistrationFragment members, then sets the presenter field from its provider. create is a
 * static factory that builds the same injector as the constructor.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFirstFragment_MembersInjector implements MembersInjector<RegistrationFirstFragment> {
  private final MembersInjector<BaseRegistrationFragment<RegistrationFirstFragment.DataModel>> supertypeInjector;
  private final Provider<IRegistrationFirstPresenter> presenterProvider;

  public RegistrationFirstFragment_MembersInjector(
      MembersInjector<BaseRegistrationFragment<RegistrationFirstFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationFirstPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegistrationFirstFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is taken from the provider on each call, after the base members are injected.
    // Whether instances share one presenter depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegistrationFirstFragment> create(
      MembersInjector<BaseRegistrationFragment<RegistrationFirstFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationFirstPresenter> presenterProvider) {
    return new RegistrationFirstFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}

/*
 * Fills the dependencies of a RegistrationSecondFragment through Dagger's MembersInjector
 * contract. injectMembers first runs the injector for the BaseRegistrationFragment supertype and
 * then assigns the presenter from its Provider, so base-class fields are set before this class's
 * field. create is the static factory that pairs the two.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSecondFragment_MembersInjector implements MembersInjector<RegistrationSecondFragment> {
  private final MembersInjector<BaseRegistrationFragment<RegistrationSecondFragment.DataModel>> supertypeInjector;
  private final Provider<IRegistrationSecondPresenter> presenterProvider;

  public RegistrationSecondFragment_MembersInjector(
      MembersInjector<BaseRegistrationFragment<RegistrationSecondFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationSecondPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument passes
    // silently until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegistrationSecondFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether fragments share one presenter depends
    // on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegistrationSecondFragment> create(
      MembersInjector<BaseRegistrationFragment<RegistrationSecondFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationSecondPresenter> presenterProvider) {
    return new RegistrationSecondFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}

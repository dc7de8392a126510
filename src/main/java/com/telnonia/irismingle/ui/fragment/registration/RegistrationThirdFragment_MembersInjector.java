/*
 * Fills the dependencies of a RegistrationThirdFragment through Dagger's MembersInjector contract.
 * injectMembers runs the BaseRegistrationFragment supertype injector first and then sets the
 * presenter from its Provider, so inherited fields are filled before this class's own. create is
 * the static factory that builds the injector from those two parts.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationThirdFragment_MembersInjector implements MembersInjector<RegistrationThirdFragment> {
  private final MembersInjector<BaseRegistrationFragment<RegistrationThirdFragment.DataModel>> supertypeInjector;
  private final Provider<IRegistrationThirdPresenter> presenterProvider;

  public RegistrationThirdFragment_MembersInjector(
      MembersInjector<BaseRegistrationFragment<RegistrationThirdFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationThirdPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null dependency passes silently until
    // injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegistrationThirdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new Provider.get call per injection; whether instances share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegistrationThirdFragment> create(
      MembersInjector<BaseRegistrationFragment<RegistrationThirdFragment.DataModel>> supertypeInjector,
      Provider<IRegistrationThirdPresenter> presenterProvider) {
    return new RegistrationThirdFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}

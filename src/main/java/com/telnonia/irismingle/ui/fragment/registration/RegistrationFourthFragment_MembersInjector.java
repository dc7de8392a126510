/*
 * Fills a RegistrationFourthFragment's injected fields for Dagger. It first runs the injector for
 * the BaseRegistrationFragment supertype, then sets registrationPresenter and photoPresenter from
 * their providers. create is a static factory that only wraps the constructor.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFourthFragment_MembersInjector implements MembersInjector<RegistrationFourthFragment> {
  private final MembersInjector<BaseRegistrationFragment<RegistrationFourthFragment.DataModel>>
      supertypeInjector;
  private final Provider<IRegistrationFourthPresenter> registrationPresenterProvider;
  private final Provider<IPhotoPresenter> photoPresenterProvider;

  public RegistrationFourthFragment_MembersInjector(
      MembersInjector<BaseRegistrationFragment<RegistrationFourthFragment.DataModel>>
          supertypeInjector,
      Provider<IRegistrationFourthPresenter> registrationPresenterProvider,
      Provider<IPhotoPresenter> photoPresenterProvider) {
    // These null checks use assert, so they run only when Java assertions are enabled; otherwise a
    // null argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert registrationPresenterProvider != null;
    this.registrationPresenterProvider = registrationPresenterProvider;
    assert photoPresenterProvider != null;
    this.photoPresenterProvider = photoPresenterProvider;
  }

  @Override
  public void injectMembers(RegistrationFourthFragment instance) {
    // A null instance fails fast before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's presenters. Each get call follows its
    // binding's scope, returning either a new instance or a shared one.
    supertypeInjector.injectMembers(instance);
    instance.registrationPresenter = registrationPresenterProvider.get();
    instance.photoPresenter = photoPresenterProvider.get();
  }

  public static MembersInjector<RegistrationFourthFragment> create(
      MembersInjector<BaseRegistrationFragment<RegistrationFourthFragment.DataModel>>
          supertypeInjector,
      Provider<IRegistrationFourthPresenter> registrationPresenterProvider,
      Provider<IPhotoPresenter> photoPresenterProvider) {
    return new RegistrationFourthFragment_MembersInjector(
        supertypeInjector, registrationPresenterProvider, photoPresenterProvider);
  }
}

/*
 * Supplies the fourth-step registration presenter from
 * RegistrationPresenterFragmentModule.provideFourthPresenter, called anew for every get() with no
 * caching here.
 */
package com.telnonia.irismingle.inject.module.presenter.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFourthPresenter;

import dagger.internal.Factory;

public final class RegistrationPresenterFragmentModule_ProvideFourthPresenterFactory implements Factory<IRegistrationFourthPresenter> {
  private final RegistrationPresenterFragmentModule module;

  public RegistrationPresenterFragmentModule_ProvideFourthPresenterFactory(RegistrationPresenterFragmentModule module) {
    // Enforced only with assertions on.
    assert module != null;
    this.module = module;
  }

  @Override
  public IRegistrationFourthPresenter get() {
    IRegistrationFourthPresenter provided = module.provideFourthPresenter();
    // A null presenter becomes a NullPointerException, since the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRegistrationFourthPresenter> create(RegistrationPresenterFragmentModule module) {
    return new RegistrationPresenterFragmentModule_ProvideFourthPresenterFactory(module);
  }
}

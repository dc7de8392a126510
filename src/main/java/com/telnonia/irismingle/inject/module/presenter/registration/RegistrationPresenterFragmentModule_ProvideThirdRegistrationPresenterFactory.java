/*
 * Supplies the third-step registration presenter by calling
 * RegistrationPresenterFragmentModule.provideThirdRegistrationPresenter on each get(); any sharing
 * between steps is up to the module.
 */
package com.telnonia.irismingle.inject.module.presenter.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationThirdPresenter;

import dagger.internal.Factory;

public final class RegistrationPresenterFragmentModule_ProvideThirdRegistrationPresenterFactory implements Factory<IRegistrationThirdPresenter> {
  private final RegistrationPresenterFragmentModule module;

  public RegistrationPresenterFragmentModule_ProvideThirdRegistrationPresenterFactory(RegistrationPresenterFragmentModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IRegistrationThirdPresenter get() {
    IRegistrationThirdPresenter provided = module.provideThirdRegistrationPresenter();
    // Null is refused because the provider method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRegistrationThirdPresenter> create(RegistrationPresenterFragmentModule module) {
    return new RegistrationPresenterFragmentModule_ProvideThirdRegistrationPresenterFactory(module);
  }
}

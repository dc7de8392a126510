/*
 * Supplies the first-step registration presenter by calling
 * RegistrationPresenterFragmentModule.provideFirstRegistrationPresenter on every get(). It shares
 * that module instance with the third- and fourth-step factories.
 */
package com.telnonia.irismingle.inject.module.presenter.registration;

import com.telnonia.irismingle.ui.presenter.registration.IRegistrationFirstPresenter;

import dagger.internal.Factory;

public final class RegistrationPresenterFragmentModule_ProvideFirstRegistrationPresenterFactory implements Factory<IRegistrationFirstPresenter> {
  private final RegistrationPresenterFragmentModule module;

  public RegistrationPresenterFragmentModule_ProvideFirstRegistrationPresenterFactory(RegistrationPresenterFragmentModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IRegistrationFirstPresenter get() {
    IRegistrationFirstPresenter provided = module.provideFirstRegistrationPresenter();
    // Null is refused because the method carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRegistrationFirstPresenter> create(RegistrationPresenterFragmentModule module) {
    return new RegistrationPresenterFragmentModule_ProvideFirstRegistrationPresenterFactory(module);
  }
}

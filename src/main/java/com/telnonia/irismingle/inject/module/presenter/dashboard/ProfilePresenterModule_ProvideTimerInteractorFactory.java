/*
 * Supplies ITimerInteractor for the profile presenter graph through
 * ProfilePresenterModule.provideTimerInteractor, invoked again for each get().
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.interactors.ITimerInteractor;

import dagger.internal.Factory;

public final class ProfilePresenterModule_ProvideTimerInteractorFactory implements Factory<ITimerInteractor> {
  private final ProfilePresenterModule module;

  public ProfilePresenterModule_ProvideTimerInteractorFactory(ProfilePresenterModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimerInteractor get() {
    ITimerInteractor provided = module.provideTimerInteractor();
    // Null is rejected because the method lacks @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITimerInteractor> create(ProfilePresenterModule module) {
    return new ProfilePresenterModule_ProvideTimerInteractorFactory(module);
  }
}

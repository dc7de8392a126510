/*
 * Supplies ITimerInteractor for the splash graph from
 * SplashPresenterModule.provideTimerInteractor, called afresh on every get().
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ITimerInteractor;

import dagger.internal.Factory;

public final class SplashPresenterModule_ProvideTimerInteractorFactory implements Factory<ITimerInteractor> {
  private final SplashPresenterModule module;

  public SplashPresenterModule_ProvideTimerInteractorFactory(SplashPresenterModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimerInteractor get() {
    ITimerInteractor provided = module.provideTimerInteractor();
    // A null timer interactor is refused, because the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITimerInteractor> create(SplashPresenterModule module) {
    return new SplashPresenterModule_ProvideTimerInteractorFactory(module);
  }
}

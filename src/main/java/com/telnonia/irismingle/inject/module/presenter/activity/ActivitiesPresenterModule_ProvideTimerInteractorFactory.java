/*
 * Supplies ITimerInteractor within the activities presenter graph by calling
 * ActivitiesPresenterModule.provideTimerInteractor each time get() runs, with no caching.
 */
package com.telnonia.irismingle.inject.module.presenter.activity;

import com.telnonia.irismingle.interactors.ITimerInteractor;

import dagger.internal.Factory;

public final class ActivitiesPresenterModule_ProvideTimerInteractorFactory implements Factory<ITimerInteractor> {
  private final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideTimerInteractorFactory(ActivitiesPresenterModule module) {
    // Checked only when assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimerInteractor get() {
    ITimerInteractor provided = module.provideTimerInteractor();
    // Throws on null since the provider method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITimerInteractor> create(ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideTimerInteractorFactory(module);
  }
}

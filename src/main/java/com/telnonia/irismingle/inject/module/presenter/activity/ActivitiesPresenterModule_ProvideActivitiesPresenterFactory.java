/*
 * Factory that produces the IActivitiesPresenter binding. Each get() asks the
 * activities-interactor provider and then the timer-interactor provider for an instance, in that
 * order. It hands both to ActivitiesPresenterModule.provideActivitiesPresenter and returns the
 * presenter once it is known to be non-null. Whether the two interactors are shared or freshly
 * built depends on the providers passed in at construction.
 */
package com.telnonia.irismingle.inject.module.presenter.activity;

import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesPresenterModule_ProvideActivitiesPresenterFactory
        implements Factory<IActivitiesPresenter> {
  private final ActivitiesPresenterModule module;
  private final Provider<IActivitiesInteractor> activitiesInteractorProvider;
  private final Provider<ITimerInteractor> timerInteractorProvider;

  public ActivitiesPresenterModule_ProvideActivitiesPresenterFactory(
      ActivitiesPresenterModule module,
      Provider<IActivitiesInteractor> activitiesInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider) {
    // With assertions disabled these checks do nothing, so a null provider only fails when get()
    // first uses it.
    assert module != null;
    this.module = module;
    assert activitiesInteractorProvider != null;
    this.activitiesInteractorProvider = activitiesInteractorProvider;
    assert timerInteractorProvider != null;
    this.timerInteractorProvider = timerInteractorProvider;
  }

  @Override
  public IActivitiesPresenter get() {
    // Java evaluates arguments left to right, so the activities interactor is obtained before the
    // timer interactor. If the first provider throws, the second one is never called.
    IActivitiesPresenter provided =
        module.provideActivitiesPresenter(
            activitiesInteractorProvider.get(), timerInteractorProvider.get());
    // Same contract as the other factories: a null from a provider method that is not marked
    // Nullable becomes a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same arguments as the constructor and returns the new instance typed as Factory.
   */
  public static Factory<IActivitiesPresenter> create(
      ActivitiesPresenterModule module,
      Provider<IActivitiesInteractor> activitiesInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider) {
    return new ActivitiesPresenterModule_ProvideActivitiesPresenterFactory(
        module, activitiesInteractorProvider, timerInteractorProvider);
  }
}

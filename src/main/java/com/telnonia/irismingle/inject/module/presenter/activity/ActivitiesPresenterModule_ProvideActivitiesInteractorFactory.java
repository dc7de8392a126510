/*
 * Dagger Factory that produces the IActivitiesInteractor binding on demand. Each get() first takes
 * an IApiManager from the stored provider, then passes it to
 * ActivitiesPresenterModule.provideActivitiesInteractor and returns the result.
 */
package com.telnonia.irismingle.inject.module.presenter.activity;

import com.telnonia.irismingle.interactors.IActivitiesInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesPresenterModule_ProvideActivitiesInteractorFactory
        implements Factory<IActivitiesInteractor> {
  private final ActivitiesPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public ActivitiesPresenterModule_ProvideActivitiesInteractorFactory(
      ActivitiesPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    // The asserts only reject null arguments when the JVM runs with assertions enabled. Otherwise
    // a null module or provider shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IActivitiesInteractor get() {
    IActivitiesInteractor provided =
        module.provideActivitiesInteractor(apiManagerProvider.get());
    // A provider method that is not marked Nullable must return an object, so a null result fails
    // here at once instead of reaching the class that depends on it.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IActivitiesInteractor> create(
      ActivitiesPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    return new ActivitiesPresenterModule_ProvideActivitiesInteractorFactory(
        module, apiManagerProvider);
  }
}

/*
 * Dagger factory that exposes providePeopleToMeetInteractor as a Factory. Each get() pulls an API
 * manager from its provider, has the module build a new interactor around it, and throws instead
 * of returning null.
 */
package com.telnonia.irismingle.inject.module.presenter.meet;

import com.telnonia.irismingle.interactors.IPeopleToMeetInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleToMeetPresenterModule_ProvidePeopleToMeetInteractorFactory
        implements Factory<IPeopleToMeetInteractor> {
  private final PeopleToMeetPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public PeopleToMeetPresenterModule_ProvidePeopleToMeetInteractorFactory(
      PeopleToMeetPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    // The asserts are active only with assertions enabled. Otherwise a null module or provider is
    // accepted here and fails at get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IPeopleToMeetInteractor get() {
    IPeopleToMeetInteractor provided = module.providePeopleToMeetInteractor(apiManagerProvider.get());
    // This keeps the non-null contract of the @Provides method, so no injection site ever receives
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPeopleToMeetInteractor> create(
      PeopleToMeetPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    // This static factory method matches the constructor one for one.
    return new PeopleToMeetPresenterModule_ProvidePeopleToMeetInteractorFactory(module, apiManagerProvider);
  }
}

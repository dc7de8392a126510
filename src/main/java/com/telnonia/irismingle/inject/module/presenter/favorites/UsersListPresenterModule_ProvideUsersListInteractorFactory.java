/*
 * Dagger factory that exposes the module's provideUsersListInteractor method as a Factory. Each
 * get() call takes an API manager from its provider, asks the module for an interactor, and
 * rejects a null result, so every call yields a new interactor.
 */
package com.telnonia.irismingle.inject.module.presenter.favorites;

import com.telnonia.irismingle.interactors.IUsersListInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersListPresenterModule_ProvideUsersListInteractorFactory
        implements Factory<IUsersListInteractor> {
  private final UsersListPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public UsersListPresenterModule_ProvideUsersListInteractorFactory(
      UsersListPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IUsersListInteractor get() {
    IUsersListInteractor provided = module.provideUsersListInteractor(apiManagerProvider.get());
    // A null from the module becomes a NullPointerException here, so it is never handed to an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IUsersListInteractor> create(
      UsersListPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    // This static entry point is equivalent to the constructor and is used to wire the factory
    // into a component.
    return new UsersListPresenterModule_ProvideUsersListInteractorFactory(module, apiManagerProvider);
  }
}

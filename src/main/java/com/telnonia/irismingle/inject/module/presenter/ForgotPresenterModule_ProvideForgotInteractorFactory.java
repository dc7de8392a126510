/*
 * Wraps ForgotPresenterModule.provideForgotInteractor as a Factory. Each get() asks the stored API
 * manager provider for a manager, passes it to the module method, and rejects a null result. The
 * result is a new interactor on every call.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPresenterModule_ProvideForgotInteractorFactory implements Factory<IForgotInteractor> {
  private final ForgotPresenterModule module;
  /**
   * Read on every get(), so whatever this provider returns at call time is what the new interactor
   * receives.
   */
  private final Provider<IApiManager> apiManagerProvider;

  public ForgotPresenterModule_ProvideForgotInteractorFactory(ForgotPresenterModule module,
      Provider<IApiManager> apiManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IForgotInteractor get() {
    // The provider is called before the module method, so a failure in the provider surfaces first
    // and no interactor is built.
    IForgotInteractor result = module.provideForgotInteractor(apiManagerProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IForgotInteractor> create(ForgotPresenterModule module,
      Provider<IApiManager> apiManagerProvider) {
    return new ForgotPresenterModule_ProvideForgotInteractorFactory(module, apiManagerProvider);
  }
}

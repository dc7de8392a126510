/*
 * Wraps RegistrationPresenterModule.provideRegistrationInteractor as a Factory. It holds providers
 * for the API manager and the preference manager. Each get() pulls both, passes them to the module
 * method, and rejects a null result. The result is a new interactor on every call.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterModule_ProvideRegistrationInteractorFactory implements Factory<IRegistrationInteractor> {
  private final RegistrationPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;
  /**
   * Read on every get(), right after the API manager provider.
   */
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public RegistrationPresenterModule_ProvideRegistrationInteractorFactory(RegistrationPresenterModule module,
      Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public IRegistrationInteractor get() {
    // Left-to-right evaluation means the API manager is obtained before the preference manager. A
    // throw from the first skips the second and the construction.
    IRegistrationInteractor result = module.provideRegistrationInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
    if (result == null) {
      // Guards callers from a null interactor; the exception is raised here rather than at first
      // use.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Returns the same object as the constructor, exposed through the Factory interface.
   */
  public static Factory<IRegistrationInteractor> create(RegistrationPresenterModule module,
      Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {
    return new RegistrationPresenterModule_ProvideRegistrationInteractorFactory(module, apiManagerProvider, preferenceManagerProvider);
  }
}

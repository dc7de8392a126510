/*
 * Dagger factory for the login interactor. get() takes an API manager and a preference manager
 * from the stored providers, hands them to LoginInteractorModule.provideLoginInteractor, and
 * throws if the module returns null.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorModule_ProvideLoginInteractorFactory implements Factory<ILoginInteractor> {
  private final LoginInteractorModule module;
  private final Provider<IApiManager> apiManagerProvider;
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public LoginInteractorModule_ProvideLoginInteractorFactory(LoginInteractorModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {  
    // These asserts run only when assertions are enabled. The three fields are final and are set
    // once, here.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ILoginInteractor get() {  
    // The API manager is obtained before the preference manager, so if both providers would fail,
    // the API manager's exception is the one seen.
    ILoginInteractor provided = module.provideLoginInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry that is equivalent to the constructor and returns the factory typed as a Factory.
   */
  public static Factory<ILoginInteractor> create(LoginInteractorModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {  
    return new LoginInteractorModule_ProvideLoginInteractorFactory(module, apiManagerProvider, preferenceManagerProvider);
  }
}

/*
 * Dagger factory for the social bridge interactor. Each get() resolves an API manager and a
 * preference manager from its providers and passes them to
 * SocialBridgeInteractorModule.provideSocialBridgeInteractor. It returns the result only if it is
 * non-null. create() wraps the constructor for callers that hold a Factory.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialBridgeInteractorModule_ProvideSocialBridgeInteractorFactory implements Factory<ISocialBridgeInteractor> {
  private final SocialBridgeInteractorModule module;
  private final Provider<IApiManager> apiManagerProvider;
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public SocialBridgeInteractorModule_ProvideSocialBridgeInteractorFactory(SocialBridgeInteractorModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null argument may go unnoticed
    // until get() is called.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ISocialBridgeInteractor get() {  
    // The providers are consulted on every call rather than cached here; any sharing of instances
    // comes from how they are scoped.
    ISocialBridgeInteractor provided = module.provideSocialBridgeInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
    // The module method is not @Nullable, so a null result is rejected with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISocialBridgeInteractor> create(SocialBridgeInteractorModule module, Provider<IApiManager> apiManagerProvider, Provider<IPreferenceManager> preferenceManagerProvider) {  
    return new SocialBridgeInteractorModule_ProvideSocialBridgeInteractorFactory(module, apiManagerProvider, preferenceManagerProvider);
  }
}

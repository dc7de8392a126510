/*
 * Dagger factory for the follow interactor. It keeps the module and an API manager provider, and
 * each get() combines them through provideFollowInteractor, refusing a null result.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowInteractorModule_ProvideFollowInteractorFactory implements Factory<IFollowInteractor> {
  private final FollowInteractorModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public FollowInteractorModule_ProvideFollowInteractorFactory(FollowInteractorModule module, Provider<IApiManager> apiManagerProvider) {  
    // These asserts apply only when assertions are enabled, so the null checks may be skipped at
    // runtime.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IFollowInteractor get() {  
    // The API manager is fetched again on each call, and the module then wraps it in a new
    // FollowInteractor.
    IFollowInteractor provided = module.provideFollowInteractor(apiManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFollowInteractor> create(FollowInteractorModule module, Provider<IApiManager> apiManagerProvider) {  
    return new FollowInteractorModule_ProvideFollowInteractorFactory(module, apiManagerProvider);
  }
}

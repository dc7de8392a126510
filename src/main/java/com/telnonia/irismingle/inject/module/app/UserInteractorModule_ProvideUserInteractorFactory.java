/*
 * On each get(), resolves an IPreferenceInteractor and an IApiManager, in that order, and hands
 * both to UserInteractorModule.provideUserInteractor. A null result throws a NullPointerException
 * instead of reaching injection sites. The factory caches nothing, so each get() calls the module
 * again.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractorModule_ProvideUserInteractorFactory implements Factory<IUserInteractor> {
  private final UserInteractorModule module;
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;
  private final Provider<IApiManager> apiManagerProvider;

  public UserInteractorModule_ProvideUserInteractorFactory(
      UserInteractorModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider,
      Provider<IApiManager> apiManagerProvider) {
    // These asserts are active only when the JVM runs with assertions enabled; otherwise nulls are
    // stored and surface as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override public IUserInteractor get() {  
    // Each dependency is resolved through its provider at this point, so an error raised while
    // building either one propagates out of get().
    IUserInteractor provided = module.provideUserInteractor(preferenceInteractorProvider.get(), apiManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IUserInteractor> create(
      UserInteractorModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider,
      Provider<IApiManager> apiManagerProvider) {  
    return new UserInteractorModule_ProvideUserInteractorFactory(module, preferenceInteractorProvider, apiManagerProvider);
  }
}

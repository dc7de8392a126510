/*
 * Dagger Factory for the block-user interactor. It holds the module and a provider of IApiManager.
 * On each get call it resolves an API manager, passes it to provideBlockUserInteractor and returns
 * the result, failing on null. The static create method is the usual way to build the factory.
 */
package com.telnonia.irismingle.inject.module.presenter.shared;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenterModule_ProvideBlockUserInteractorFactory implements Factory<IBlockUserInteractor> {
  private final ReportPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public ReportPresenterModule_ProvideBlockUserInteractorFactory(ReportPresenterModule module, Provider<IApiManager> apiManagerProvider) {  
    assert module != null;
    this.module = module;
    // Like the module check, this assert is skipped unless JVM assertions are on, so a null
    // provider would fail only when get is first called.
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override 
  public IBlockUserInteractor get() {  
    // The API manager is looked up at each get call rather than at construction, so every
    // interactor receives whatever instance the provider hands out at that moment.
    IBlockUserInteractor result = module.provideBlockUserInteractor(apiManagerProvider.get());
    // provideBlockUserInteractor is not @Nullable, so a null interactor is rejected here.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IBlockUserInteractor> create(ReportPresenterModule module, Provider<IApiManager> apiManagerProvider) {
    return new ReportPresenterModule_ProvideBlockUserInteractorFactory(module, apiManagerProvider);
  }
}

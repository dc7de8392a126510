/*
 * Dagger factory for the block-user interactor. get() fetches an API manager from the stored
 * provider, passes it to BlockUserInteractorModule, and returns the interactor after a null check.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserInteractorModule_ProvideBlockUserInteractorFactory implements Factory<IBlockUserInteractor> {
  private final BlockUserInteractorModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public BlockUserInteractorModule_ProvideBlockUserInteractorFactory(BlockUserInteractorModule module, Provider<IApiManager> apiManagerProvider) {  
    // These asserts check only when assertions are enabled; with them off, a null module shows up
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public IBlockUserInteractor get() {  
    // The provider is asked on every call, so whether the same API manager is reused depends on
    // how that provider is scoped.
    IBlockUserInteractor provided = module.provideBlockUserInteractor(apiManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IBlockUserInteractor> create(BlockUserInteractorModule module, Provider<IApiManager> apiManagerProvider) {  
    return new BlockUserInteractorModule_ProvideBlockUserInteractorFactory(module, apiManagerProvider);
  }
}

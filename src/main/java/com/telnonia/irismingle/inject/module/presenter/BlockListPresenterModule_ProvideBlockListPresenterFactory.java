/*
 * Builds IBlockListPresenter by resolving an IBlockUserInteractor from its provider and passing it
 * to BlockListPresenterModule.provideBlockListPresenter. Each get() repeats both steps, so unless
 * the module or the provider scopes them, every injection site gets its own presenter with its own
 * interactor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockListPresenterModule_ProvideBlockListPresenterFactory implements Factory<IBlockListPresenter> {
  private final BlockListPresenterModule module;
  private final Provider<IBlockUserInteractor> blockUserInteractorProvider;

  public BlockListPresenterModule_ProvideBlockListPresenterFactory(BlockListPresenterModule module, Provider<IBlockUserInteractor> blockUserInteractorProvider) {
    // Both arguments are checked only when assertions are enabled; otherwise a null fails at
    // get().
    assert module != null;
    this.module = module;
    assert blockUserInteractorProvider != null;
    this.blockUserInteractorProvider = blockUserInteractorProvider;
  }

  @Override
  public IBlockListPresenter get() {
    IBlockListPresenter provided = module.provideBlockListPresenter(blockUserInteractorProvider.get());
    // A null presenter is rejected since the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IBlockListPresenter> create(BlockListPresenterModule module, Provider<IBlockUserInteractor> blockUserInteractorProvider) {
    return new BlockListPresenterModule_ProvideBlockListPresenterFactory(module, blockUserInteractorProvider);
  }
}

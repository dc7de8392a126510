/*
 * Supplies IFavoritePresenter from FavoritePresenterModule.provideFavoritePresenter, which needs
 * no dependencies; each get() calls it again.
 */
package com.telnonia.irismingle.inject.module.presenter.favorites;

import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;

import dagger.internal.Factory;

public final class FavoritePresenterModule_ProvideFavoritePresenterFactory implements Factory<IFavoritePresenter> {
  private final FavoritePresenterModule module;

  public FavoritePresenterModule_ProvideFavoritePresenterFactory(FavoritePresenterModule module) {
    // Enforced only with assertions on.
    assert module != null;
    this.module = module;
  }

  @Override
  public IFavoritePresenter get() {
    IFavoritePresenter provided = module.provideFavoritePresenter();
    // A null presenter is refused, as the provider method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFavoritePresenter> create(FavoritePresenterModule module) {
    return new FavoritePresenterModule_ProvideFavoritePresenterFactory(module);
  }
}

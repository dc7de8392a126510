/*
 * Dagger module that binds the favorite presenter interface to a new FavoritePresenter, created
 * with no dependencies each time it is requested.
 */
package com.telnonia.irismingle.inject.module.presenter.favorites;

import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;
import com.telnonia.irismingle.ui.presenter.impl.favorites.FavoritePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the favorite presenter
 */
@Module
public class FavoritePresenterModule {

    @Provides
    public IFavoritePresenter provideFavoritePresenter() {
        return new FavoritePresenter();
    }

}

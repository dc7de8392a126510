/*
 * Subcomponent adding FavoritePresenterModule to the parent graph in order to fill a
 * FavoriteFragment's @Inject members.
 */
package com.telnonia.irismingle.inject.component.subcomponent;

import com.telnonia.irismingle.inject.module.presenter.favorites.FavoritePresenterModule;
import com.telnonia.irismingle.ui.fragment.favorites.FavoriteFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {FavoritePresenterModule.class})
public interface FavoriteSubcomponent {
    void inject(FavoriteFragment favoriteFragment);
}

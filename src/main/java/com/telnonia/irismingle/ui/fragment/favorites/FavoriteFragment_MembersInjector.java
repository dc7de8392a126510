/*
 * Fills the injected fields of a FavoriteFragment. The base class members are injected first, then
 * each presenter field gets a value from its Provider. The create factory takes the same three
 * dependencies as the constructor and simply forwards them.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.IFavoritePresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IFavoritePresenter> presenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public FavoriteFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IFavoritePresenter> presenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument goes
    // unnoticed until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on every injectMembers call, so whether the same presenter
    // instance comes back depends on how each one is bound.
    instance.presenter = presenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  public static MembersInjector<FavoriteFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IFavoritePresenter> presenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    return new FavoriteFragment_MembersInjector(
        supertypeInjector, presenterProvider, localUserInfoPresenterProvider);
  }
}

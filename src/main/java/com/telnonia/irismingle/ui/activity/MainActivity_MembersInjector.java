/*
 * Dagger member injection for MainActivity. injectMembers first runs the BaseComponentActivity
 * injector on the instance, then sets splashPresenter from its provider, and create builds the
 * same injector statically.
 */
package com.telnonia.irismingle.ui.activity;

import com.telnonia.irismingle.ui.presenter.ISplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<ISplashPresenter> splashPresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<ISplashPresenter> splashPresenterProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so fields declared in BaseComponentActivity are set before this
    // class's own field.
    supertypeInjector.injectMembers(instance);
    instance.splashPresenter = splashPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<ISplashPresenter> splashPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, splashPresenterProvider);
  }
}

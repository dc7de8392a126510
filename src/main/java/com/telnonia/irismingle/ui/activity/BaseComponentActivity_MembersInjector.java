/*
 * Fills the injected fields of a BaseComponentActivity: it first runs the BaseActivity injector
 * for the inherited fields, then assigns a presenter fetched from its provider.
 */
package com.telnonia.irismingle.ui.activity;

import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseComponentActivity_MembersInjector implements MembersInjector<BaseComponentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IBaseActivityPresenter> presenterProvider;

  public BaseComponentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IBaseActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseComponentActivity instance) {
    // A null activity is rejected up front, before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // A direct field write, so presenter must stay non-private; each injection takes a fresh get()
    // from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BaseComponentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IBaseActivityPresenter> presenterProvider) {
    return new BaseComponentActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}

/*
 * Turns BaseActivityModule.baseActivityPresenter into a Factory. It keeps the module and a
 * provider of the preference interactor. Each get() first pulls an interactor from that provider
 * and then hands it to the module method. Because that method builds a new presenter on each call,
 * two get() calls give two distinct presenters.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.IBaseActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityModule_BaseActivityPresenterFactory implements Factory<IBaseActivityPresenter> {
  private final BaseActivityModule module;
  /**
   * The provider is asked on every get(), not once at construction, so this factory caches
   * nothing.
   */
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;

  public BaseActivityModule_BaseActivityPresenterFactory(BaseActivityModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  @Override
  public IBaseActivityPresenter get() {
    IBaseActivityPresenter result = module.baseActivityPresenter(preferenceInteractorProvider.get());
    // A null from the module method becomes an immediate NullPointerException here instead of
    // reaching the caller.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IBaseActivityPresenter> create(
      BaseActivityModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    return new BaseActivityModule_BaseActivityPresenterFactory(module, preferenceInteractorProvider);
  }
}

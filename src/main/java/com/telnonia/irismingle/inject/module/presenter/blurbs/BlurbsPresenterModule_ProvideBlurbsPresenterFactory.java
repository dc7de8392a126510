/*
 * Factory that produces the IBlurbsPresenter binding. Each get() takes an IPreferenceInteractor
 * from the stored provider, passes it to BlurbsPresenterModule.provideBlurbsPresenter, and returns
 * the presenter only if it is non-null.
 */
package com.telnonia.irismingle.inject.module.presenter.blurbs;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlurbsPresenterModule_ProvideBlurbsPresenterFactory
        implements Factory<IBlurbsPresenter> {
  private final BlurbsPresenterModule module;
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;

  public BlurbsPresenterModule_ProvideBlurbsPresenterFactory(
      BlurbsPresenterModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    // These assertions are skipped unless the JVM enables them, so a null argument may only show
    // up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  @Override
  public IBlurbsPresenter get() {
    // The provider is consulted on every get() call, so whether presenters share one preference
    // interactor depends on how that provider is bound.
    IBlurbsPresenter provided =
        module.provideBlurbsPresenter(preferenceInteractorProvider.get());
    // The provider method is not marked Nullable, so a null return is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as Factory.
   */
  public static Factory<IBlurbsPresenter> create(
      BlurbsPresenterModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    return new BlurbsPresenterModule_ProvideBlurbsPresenterFactory(
        module, preferenceInteractorProvider);
  }
}

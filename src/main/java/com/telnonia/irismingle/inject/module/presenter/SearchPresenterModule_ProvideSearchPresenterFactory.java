/*
 * Builds ISearchPresenter from an IPreferenceInteractor pulled out of its provider on every get(),
 * handing it to SearchPresenterModule.provideSearchPresenter. The factory caches neither the
 * interactor nor the presenter.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.ISearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterModule_ProvideSearchPresenterFactory implements Factory<ISearchPresenter> {
  private final SearchPresenterModule module;
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;

  public SearchPresenterModule_ProvideSearchPresenterFactory(SearchPresenterModule module, Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    // These asserts are skipped when JVM assertions are off, so a null provider would fail only at
    // get().
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  @Override
  public ISearchPresenter get() {
    ISearchPresenter provided = module.provideSearchPresenter(preferenceInteractorProvider.get());
    // Provider methods without @Nullable may not return null, hence the throw.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ISearchPresenter> create(SearchPresenterModule module, Provider<IPreferenceInteractor> preferenceInteractorProvider) {
    return new SearchPresenterModule_ProvideSearchPresenterFactory(module, preferenceInteractorProvider);
  }
}

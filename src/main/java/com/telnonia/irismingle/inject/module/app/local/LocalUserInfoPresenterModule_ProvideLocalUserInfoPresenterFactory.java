/*
 * Dagger factory that exposes the module's provide method as a Provider. Each get() first takes a
 * preference interactor from its own provider, passes it to the module, and rejects a null result.
 * create() is the static entry that builds the factory from the module and that provider.
 */
package com.telnonia.irismingle.inject.module.app.local;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory implements Factory<ILocalUserInfoPresenter> {
  private final LocalUserInfoPresenterModule module;
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;

  public LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory(LocalUserInfoPresenterModule module, Provider<IPreferenceInteractor> preferenceInteractorProvider) {  
    // These asserts run only when assertions are enabled in the JVM; otherwise a null argument is
    // not caught here and fails later in get().
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  @Override
  public ILocalUserInfoPresenter get() {  
    ILocalUserInfoPresenter provided = module.provideLocalUserInfoPresenter(preferenceInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILocalUserInfoPresenter> create(LocalUserInfoPresenterModule module, Provider<IPreferenceInteractor> preferenceInteractorProvider) {  
    return new LocalUserInfoPresenterModule_ProvideLocalUserInfoPresenterFactory(module, preferenceInteractorProvider);
  }
}

/*
 * Wraps ForgotPresenterModule.provideForgotPresenter as a Factory. Each get() obtains an
 * interactor from the stored provider, builds a new presenter from it, and refuses a null result.
 * The interactor provider is typically the interactor factory of the same module.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IForgotInteractor;
import com.telnonia.irismingle.ui.presenter.IForgotPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPresenterModule_ProvideForgotPresenterFactory implements Factory<IForgotPresenter> {
  private final ForgotPresenterModule module;
  /**
   * Consulted once per get(). If it builds fresh interactors, each presenter gets its own.
   */
  private final Provider<IForgotInteractor> forgotInteractorProvider;

  public ForgotPresenterModule_ProvideForgotPresenterFactory(ForgotPresenterModule module,
      Provider<IForgotInteractor> forgotInteractorProvider) {
    assert module != null;
    this.module = module;
    assert forgotInteractorProvider != null;
    this.forgotInteractorProvider = forgotInteractorProvider;
  }

  @Override
  public IForgotPresenter get() {
    // A null from the module method is not returned; the check below throws instead.
    IForgotPresenter result = module.provideForgotPresenter(forgotInteractorProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IForgotPresenter> create(ForgotPresenterModule module,
      Provider<IForgotInteractor> forgotInteractorProvider) {
    return new ForgotPresenterModule_ProvideForgotPresenterFactory(module, forgotInteractorProvider);
  }
}

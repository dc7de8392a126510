/*
 * Wraps LoginPresenterModule.provideLoginPresenter as a Factory. It holds providers for the login
 * and GCM interactors. Each get() pulls one of each, builds a new presenter, and throws on a null
 * result. Nothing is cached, so repeated calls give distinct presenters.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.ui.presenter.ILoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterModule_ProvideLoginPresenterFactory implements Factory<ILoginPresenter> {
  private final LoginPresenterModule module;
  private final Provider<ILoginInteractor> loginInteractorProvider;
  /**
   * Paired with the login interactor provider. Both are queried on every get(), in declaration
   * order.
   */
  private final Provider<IGcmInteractor> gcmInteractorProvider;

  public LoginPresenterModule_ProvideLoginPresenterFactory(LoginPresenterModule module,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<IGcmInteractor> gcmInteractorProvider) {
    // Checked only when assertions are enabled. With them off, a null module or provider is stored
    // and the first get() throws a NullPointerException.
    assert module != null;
    this.module = module;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert gcmInteractorProvider != null;
    this.gcmInteractorProvider = gcmInteractorProvider;
  }

  @Override
  public ILoginPresenter get() {
    // The login interactor is fetched first and the GCM interactor second. If the first provider
    // throws, the second is never asked.
    ILoginPresenter result = module.provideLoginPresenter(loginInteractorProvider.get(), gcmInteractorProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static shortcut that returns the same object the constructor would, typed as Factory for
   * callers that only need get().
   */
  public static Factory<ILoginPresenter> create(LoginPresenterModule module,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<IGcmInteractor> gcmInteractorProvider) {
    return new LoginPresenterModule_ProvideLoginPresenterFactory(module, loginInteractorProvider, gcmInteractorProvider);
  }
}

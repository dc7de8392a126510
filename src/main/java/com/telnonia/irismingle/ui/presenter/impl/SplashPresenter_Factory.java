/*
 * A Dagger Factory for SplashPresenter. get() asks each provider for an interactor and passes them
 * to the @Inject constructor. It then hands the new object to the members injector for any field
 * or method injection. create is a static entry point that returns the same factory, typed as the
 * Factory interface.
 */
package com.telnonia.irismingle.ui.presenter.impl;

import com.telnonia.irismingle.interactors.ISplashInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<ISplashInteractor> splashInteractorProvider;
  private final Provider<ITimerInteractor> timerInteractorProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider) {
    // Java asserts only run when assertions are enabled, so these null checks are otherwise
    // skipped.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert splashInteractorProvider != null;
    this.splashInteractorProvider = splashInteractorProvider;
    assert timerInteractorProvider != null;
    this.timerInteractorProvider = timerInteractorProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter and calls both providers again. Whether the interactors are
    // shared depends on the providers.
    SplashPresenter instance = new SplashPresenter(splashInteractorProvider.get(), timerInteractorProvider.get());
    // Members injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<ISplashInteractor> splashInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider) {
    return new SplashPresenter_Factory(membersInjector, splashInteractorProvider, timerInteractorProvider);
  }
}

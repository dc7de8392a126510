/*
 * Factory that produces the IProfilePresenter binding from six separate providers. Each get()
 * takes one instance from each provider in parameter order: preferences, file, user, timer,
 * follow, bus. It passes them to ProfilePresenterModule.provideProfilePresenter and rejects a null
 * result. The providers are set once in the constructor, so every get() call consults the same
 * six.
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.IProfilePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterModule_ProvideProfilePresenterFactory
        implements Factory<IProfilePresenter> {
  private final ProfilePresenterModule module;
  /**
   * There is one provider for each argument of provideProfilePresenter. get() calls each one once
   * per invocation, so a provider that builds new objects gives every presenter its own fresh
   * instance.
   */
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;
  private final Provider<IFileInteractor> fileInteractorProvider;
  private final Provider<IUserInteractor> userInteractorProvider;
  private final Provider<ITimerInteractor> timerInteractorProvider;
  private final Provider<IFollowInteractor> followInteractorProvider;
  private final Provider<IRxBus> rxBusProvider;

  public ProfilePresenterModule_ProvideProfilePresenterFactory(
      ProfilePresenterModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider,
      Provider<IFileInteractor> fileInteractorProvider,
      Provider<IUserInteractor> userInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    // Each assert checks one argument before it is stored, but only when the JVM runs with
    // assertions enabled. With assertions off, a null provider is kept and only fails as a
    // NullPointerException when get() reaches it.
    assert module != null;
    this.module = module;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
    assert fileInteractorProvider != null;
    this.fileInteractorProvider = fileInteractorProvider;
    assert userInteractorProvider != null;
    this.userInteractorProvider = userInteractorProvider;
    assert timerInteractorProvider != null;
    this.timerInteractorProvider = timerInteractorProvider;
    assert followInteractorProvider != null;
    this.followInteractorProvider = followInteractorProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IProfilePresenter get() {
    // Java evaluates the six provider calls left to right. If one throws, the later providers are
    // not consulted and provideProfilePresenter is never called. For example, a failing
    // user-interactor provider means the timer, follow and bus providers are never touched.
    IProfilePresenter provided =
        module.provideProfilePresenter(
            preferenceInteractorProvider.get(),
            fileInteractorProvider.get(),
            userInteractorProvider.get(),
            timerInteractorProvider.get(),
            followInteractorProvider.get(),
            rxBusProvider.get());
    // The binding is not declared nullable, so a null returned by the module is turned into a
    // NullPointerException instead of reaching the code that depends on IProfilePresenter.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and returns the new
   * instance typed as Factory.
   */
  public static Factory<IProfilePresenter> create(
      ProfilePresenterModule module,
      Provider<IPreferenceInteractor> preferenceInteractorProvider,
      Provider<IFileInteractor> fileInteractorProvider,
      Provider<IUserInteractor> userInteractorProvider,
      Provider<ITimerInteractor> timerInteractorProvider,
      Provider<IFollowInteractor> followInteractorProvider,
      Provider<IRxBus> rxBusProvider) {
    return new ProfilePresenterModule_ProvideProfilePresenterFactory(
        module,
        preferenceInteractorProvider,
        fileInteractorProvider,
        userInteractorProvider,
        timerInteractorProvider,
        followInteractorProvider,
        rxBusProvider);
  }
}

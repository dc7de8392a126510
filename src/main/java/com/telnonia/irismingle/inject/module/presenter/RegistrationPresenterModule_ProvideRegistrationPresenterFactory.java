/*
 * Wraps RegistrationPresenterModule.provideRegistrationPresenter as a Factory. It keeps three
 * providers: file interactor, registration interactor, and GCM interactor. Each get() pulls one
 * value from each in that order, then builds a new presenter from the three. A null result is
 * rejected with a NullPointerException. The registration interactor provider can be the module's
 * own interactor factory, in which case each presenter receives a fresh interactor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.IRegistrationInteractor;
import com.telnonia.irismingle.ui.presenter.IRegistrationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterModule_ProvideRegistrationPresenterFactory implements Factory<IRegistrationPresenter> {
  private final RegistrationPresenterModule module;
  private final Provider<IFileInteractor> fileInteractorProvider;
  private final Provider<IRegistrationInteractor> registrationInteractorProvider;
  /**
   * The last of the three providers. All three are consulted on every get() and none are cached
   * here.
   */
  private final Provider<IGcmInteractor> gcmInteractorProvider;

  public RegistrationPresenterModule_ProvideRegistrationPresenterFactory(RegistrationPresenterModule module,
      Provider<IFileInteractor> fileInteractorProvider,
      Provider<IRegistrationInteractor> registrationInteractorProvider,
      Provider<IGcmInteractor> gcmInteractorProvider) {
    // Four asserts, one per constructor argument. They run only with assertions enabled. Otherwise
    // a null is stored and the failure shows up at get().
    assert module != null;
    this.module = module;
    assert fileInteractorProvider != null;
    this.fileInteractorProvider = fileInteractorProvider;
    assert registrationInteractorProvider != null;
    this.registrationInteractorProvider = registrationInteractorProvider;
    assert gcmInteractorProvider != null;
    this.gcmInteractorProvider = gcmInteractorProvider;
  }

  @Override
  public IRegistrationPresenter get() {
    // Arguments are fetched left to right: file interactor, then registration interactor, then GCM
    // interactor. If the second provider throws, the third is never asked and no presenter is
    // created.
    IRegistrationPresenter result = module.provideRegistrationPresenter(fileInteractorProvider.get(), registrationInteractorProvider.get(), gcmInteractorProvider.get());
    if (result == null) {
      // Enforces that provideRegistrationPresenter never hands null to whoever requested the
      // presenter.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Convenience constructor call typed as Factory. It takes the same four arguments in the same
   * order as the constructor.
   */
  public static Factory<IRegistrationPresenter> create(RegistrationPresenterModule module,
      Provider<IFileInteractor> fileInteractorProvider,
      Provider<IRegistrationInteractor> registrationInteractorProvider,
      Provider<IGcmInteractor> gcmInteractorProvider) {
    return new RegistrationPresenterModule_ProvideRegistrationPresenterFactory(module, fileInteractorProvider, registrationInteractorProvider, gcmInteractorProvider);
  }
}

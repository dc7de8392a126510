/*
 * Dagger factory for the second registration step presenter. On each get() it obtains a validation
 * interactor and validation messages from their providers, in that order. It has the module build
 * a new RegistrationSecondPresenter from them and throws if the module returns null.
 */
package com.telnonia.irismingle.inject.module.presenter.registration;

import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.ui.presenter.registration.IRegistrationSecondPresenter;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory
        implements Factory<IRegistrationSecondPresenter> {
  private final RegistrationPresenterFragmentModule module;
  private final Provider<IValidationInteractor> validationInteractorProvider;
  private final Provider<ValidationMessages> validationMessagesProvider;

  public RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory(
      RegistrationPresenterFragmentModule module,
      Provider<IValidationInteractor> validationInteractorProvider,
      Provider<ValidationMessages> validationMessagesProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null module or
    // provider is stored and causes a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert validationInteractorProvider != null;
    this.validationInteractorProvider = validationInteractorProvider;
    assert validationMessagesProvider != null;
    this.validationMessagesProvider = validationMessagesProvider;
  }

  @Override
  public IRegistrationSecondPresenter get() {
    // Both providers are queried on every call, so each presenter receives whatever instances
    // those providers hand out at that moment.
    IRegistrationSecondPresenter provided =
        module.provideSecondRegistrationPresenter(
            validationInteractorProvider.get(), validationMessagesProvider.get());
    // This upholds the non-null contract of the @Provides method. The module shown always returns
    // a new presenter, so this throw matters only if that method changes.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRegistrationSecondPresenter> create(
      RegistrationPresenterFragmentModule module,
      Provider<IValidationInteractor> validationInteractorProvider,
      Provider<ValidationMessages> validationMessagesProvider) {
    // Static entry point for wiring this factory into a component; it is equivalent to the
    // constructor.
    return new RegistrationPresenterFragmentModule_ProvideSecondRegistrationPresenterFactory(module, validationInteractorProvider, validationMessagesProvider);
  }
}

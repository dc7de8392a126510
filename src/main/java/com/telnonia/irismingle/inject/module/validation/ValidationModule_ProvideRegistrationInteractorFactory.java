/*
 * Dagger Factory for the validation interactor. It keeps the module and an IApiManager provider.
 * Each get call resolves the API manager, passes it to provideRegistrationInteractor and returns
 * the non-null result. The static create method builds the factory from the same two inputs.
 */
package com.telnonia.irismingle.inject.module.validation;

import com.telnonia.irismingle.interactors.IValidationInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationModule_ProvideRegistrationInteractorFactory implements Factory<IValidationInteractor> {
  private final ValidationModule module;
  private final Provider<IApiManager> apiManagerProvider;

  public ValidationModule_ProvideRegistrationInteractorFactory(ValidationModule module, Provider<IApiManager> apiManagerProvider) {  
    // The asserts check their arguments only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override 
  public IValidationInteractor get() {  
    // The API manager is resolved per call, so each interactor gets the provider's current
    // instance rather than one captured at construction.
    IValidationInteractor result = module.provideRegistrationInteractor(apiManagerProvider.get());
    // provideRegistrationInteractor is not @Nullable, so returning null is treated as an error.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IValidationInteractor> create(ValidationModule module, Provider<IApiManager> apiManagerProvider) {
    return new ValidationModule_ProvideRegistrationInteractorFactory(module, apiManagerProvider);
  }
}

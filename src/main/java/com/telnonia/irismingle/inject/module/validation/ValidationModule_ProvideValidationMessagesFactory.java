/*
 * Supplies ValidationMessages by resolving a Context and passing it to
 * ValidationModule.provideValidationMessages on every get(). The Context comes from whatever
 * provider the component wires in, and nothing is cached here.
 */
package com.telnonia.irismingle.inject.module.validation;

import android.content.Context;
import com.telnonia.irismingle.utils.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationModule_ProvideValidationMessagesFactory implements Factory<ValidationMessages> {
  private final ValidationModule module;
  private final Provider<Context> contextProvider;

  public ValidationModule_ProvideValidationMessagesFactory(ValidationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; otherwise a null provider fails at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidationMessages get() {
    ValidationMessages provided = module.provideValidationMessages(contextProvider.get());
    // A null result is refused, since provideValidationMessages is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ValidationMessages> create(ValidationModule module, Provider<Context> contextProvider) {
    return new ValidationModule_ProvideValidationMessagesFactory(module, contextProvider);
  }
}

/*
 * Supplies the @FakeApi-qualified IApiManager: each get() asks ApiModule.provideFakeApi for a new
 * FakeApiManager, whatever the useRealApi flag says.
 */
package com.telnonia.irismingle.inject.module;

import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

public final class ApiModule_ProvideFakeApiFactory implements Factory<IApiManager> {
  private final ApiModule module;

  public ApiModule_ProvideFakeApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IApiManager get() {
    IApiManager provided = module.provideFakeApi();
    // Null is refused because the provider method lacks @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IApiManager> create(ApiModule module) {
    return new ApiModule_ProvideFakeApiFactory(module);
  }
}

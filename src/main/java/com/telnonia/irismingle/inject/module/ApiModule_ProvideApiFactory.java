/*
 * Supplies IApi to Dagger: every get() pulls a RestAdapter from its provider and hands it to
 * ApiModule.provideApi, keeping nothing between calls.
 */
package com.telnonia.irismingle.inject.module;

import com.telnonia.irismingle.api.IApi;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideApiFactory implements Factory<IApi> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    // These asserts act only with JVM assertions enabled; otherwise a null module or provider
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public IApi get() {
    IApi provided = module.provideApi(restAdapterProvider.get());
    // provideApi is not @Nullable, so a null result is rejected here rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IApi> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvideApiFactory(module, restAdapterProvider);
  }
}

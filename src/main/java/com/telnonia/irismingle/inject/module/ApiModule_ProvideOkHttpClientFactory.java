/*
 * Supplies OkHttpClient through ApiModule.provideOkHttpClient; since that method constructs a
 * client on each call, every get() here yields a distinct instance.
 */
package com.telnonia.irismingle.inject.module;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient();
    // A null return is turned into a NullPointerException, as the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientFactory(module);
  }
}

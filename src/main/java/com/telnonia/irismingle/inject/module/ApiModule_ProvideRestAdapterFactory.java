/*
 * Builds a RestAdapter on each get() from a freshly resolved OkHttpClient plus the session-info
 * provider itself. A null result from the module is rejected with an exception, because this
 * binding is not marked nullable.
 */
package com.telnonia.irismingle.inject.module;

import com.telnonia.irismingle.entity.ApiSessionInfo;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ApiSessionInfo> sessionInfoProvider;

  public ApiModule_ProvideRestAdapterFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiSessionInfo> sessionInfoProvider) {
    // Checked only with assertions enabled; without them, null providers surface as a
    // NullPointerException when get() runs.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert sessionInfoProvider != null;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override public RestAdapter get() {  
    // The session info is passed on as a Provider instead of being resolved here, so the module
    // decides when to ask for it. That provider may yield null, since the session-info factory in
    // this package is nullable.
    RestAdapter provided = module.provideRestAdapter(okHttpClientProvider.get(), sessionInfoProvider);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiSessionInfo> sessionInfoProvider) {  
    return new ApiModule_ProvideRestAdapterFactory(module, okHttpClientProvider, sessionInfoProvider);
  }
}

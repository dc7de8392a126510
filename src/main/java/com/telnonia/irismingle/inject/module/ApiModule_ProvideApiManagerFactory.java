/*
 * Supplies an IApiManager on each get() by pulling an IApi and an IRxBus from their providers and
 * handing both to the module's provideApiManager method. A null result is turned into an
 * exception, so injection sites never receive null.
 */
package com.telnonia.irismingle.inject.module;

import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<IApiManager> {
  private final ApiModule module;
  private final Provider<IApi> apiProvider;
  private final Provider<IRxBus> rxBusProvider;

  public ApiModule_ProvideApiManagerFactory(
      ApiModule module, Provider<IApi> apiProvider,
      Provider<IRxBus> rxBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override public IApiManager get() {  
    // The API is resolved before the bus, and both are asked for again on every call.
    IApiManager provided = module.provideApiManager(apiProvider.get(), rxBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IApiManager> create(
      ApiModule module, Provider<IApi> apiProvider,
      Provider<IRxBus> rxBusProvider) {  
    return new ApiModule_ProvideApiManagerFactory(module, apiProvider, rxBusProvider);
  }
}

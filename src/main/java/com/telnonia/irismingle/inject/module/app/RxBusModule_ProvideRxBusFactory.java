/*
 * Supplies IRxBus from RxBusModule.provideRxBus on each get(); ApiModule.provideApiManager
 * receives the result for the real ApiManager.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.bus.IRxBus;

import dagger.internal.Factory;

public final class RxBusModule_ProvideRxBusFactory implements Factory<IRxBus> {
  private final RxBusModule module;

  public RxBusModule_ProvideRxBusFactory(RxBusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRxBus get() {
    IRxBus provided = module.provideRxBus();
    // This check applies because the method lacks @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IRxBus> create(RxBusModule module) {
    return new RxBusModule_ProvideRxBusFactory(module);
  }
}

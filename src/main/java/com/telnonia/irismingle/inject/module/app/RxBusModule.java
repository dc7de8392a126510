/*
 * Provides a single RxBus per component as the IRxBus, which the API manager factory then receives
 * alongside the API.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.bus.impl.RxBus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RxBusModule {

    @Provides
    @Singleton
    public IRxBus provideRxBus() {
        return new RxBus();
    }
}

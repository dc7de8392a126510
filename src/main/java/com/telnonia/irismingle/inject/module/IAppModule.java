/*
 * Contract for a module that supplies a Context, implemented by AppModule.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;

public interface IAppModule {
    Context provideContext();
}

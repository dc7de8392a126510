/*
 * Exposes the Context given at construction as a singleton binding, so injected Context values all
 * come from that one object.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule implements IAppModule {
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Override
    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }
}

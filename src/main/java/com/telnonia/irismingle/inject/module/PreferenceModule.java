/*
 * Binds IPreferenceManager to a PreferenceManager built from the injected Context, scoped as a
 * singleton. Within a component, the preference interactor and session-info bindings share that
 * one manager.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;

import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.manager.impl.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule {

    /**
     * Singleton preference manager.
     *
     * @param context application context.
     * @return preference manager.
     */
    @Provides
    @Singleton
    protected IPreferenceManager providePreferenceManager(Context context) {
        return new PreferenceManager(context);
    }
}

/*
 * Wraps the injected IPreferenceManager in a PreferenceInteractor and keeps it as a singleton,
 * which UserInteractorModule then consumes as its preference dependency.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.impl.PreferenceInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceInteractorModule {

    @Provides
    @Singleton
    public IPreferenceInteractor providePreferenceInteractor(IPreferenceManager preferenceManager) {
        return new PreferenceInteractor(preferenceManager);
    }
}

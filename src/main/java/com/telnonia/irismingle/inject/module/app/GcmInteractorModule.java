/*
 * Supplies the GCM interactor as a singleton. GcmInteractor takes no dependencies, so the provider
 * method needs no parameters.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.interactors.impl.GcmInteractor;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class GcmInteractorModule {

    @Provides
    @Singleton
    public IGcmInteractor provideGCMInteractor() {
        return new GcmInteractor();
    }
}

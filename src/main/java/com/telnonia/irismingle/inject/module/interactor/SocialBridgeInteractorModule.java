/*
 * Binds the social bridge interactor interface for Dagger to an implementation built from the API
 * manager and the preference manager.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.ISocialBridgeInteractor;
import com.telnonia.irismingle.interactors.impl.SocialBridgeInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SocialBridgeInteractorModule {

    @Provides
    public ISocialBridgeInteractor provideSocialBridgeInteractor(final IApiManager apiManager,
                                                                 final IPreferenceManager preferenceManager) {

        // This method has no scope annotation: every request constructs a new
        // SocialBridgeInteractor, passing the two managers in this order.
        return new SocialBridgeInteractor(apiManager, preferenceManager);
    }
}

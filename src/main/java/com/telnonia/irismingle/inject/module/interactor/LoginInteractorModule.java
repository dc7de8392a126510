/*
 * Supplies the login interactor to Dagger, built from the API manager and the preference manager
 * that the graph provides.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.ILoginInteractor;
import com.telnonia.irismingle.interactors.impl.LoginInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginInteractorModule {

    @Provides
    public ILoginInteractor provideLoginInteractor(final IApiManager apiManager,
                                                   final IPreferenceManager preferenceManager) {
        // The constructor takes the API manager first and the preference manager second; a new
        // instance is made on each call.
        return new LoginInteractor(apiManager, preferenceManager);
    }
}

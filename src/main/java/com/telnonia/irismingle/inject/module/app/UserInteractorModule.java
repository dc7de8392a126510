/*
 * Combines the preference interactor and the API manager into a singleton UserInteractor. It
 * therefore depends on both the preference chain (Context, preference manager, preference
 * interactor) and on the API manager binding.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.interactors.impl.UserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserInteractorModule {

    @Provides
    @Singleton
    public IUserInteractor provideUserInteractor(IPreferenceInteractor preferenceInteractor,
                                                 IApiManager apiManager) {
        return new UserInteractor(preferenceInteractor, apiManager);
    }
}

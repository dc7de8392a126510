/*
 * Binds the follow interactor interface to a new FollowInteractor built on the API manager, with
 * one instance per Dagger request.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.IFollowInteractor;
import com.telnonia.irismingle.interactors.impl.FollowInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowInteractorModule {

    @Provides
    public IFollowInteractor provideFollowInteractor(final IApiManager apiManager) {
        return new FollowInteractor(apiManager);
    }
}

/*
 * Binds the block-user interactor interface for Dagger to an implementation built from the API
 * manager; each call creates a new instance.
 */
package com.telnonia.irismingle.inject.module.interactor;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.interactors.impl.BlockUserInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.Module;
import dagger.Provides;

@Module
public class BlockUserInteractorModule {

    @Provides
    public IBlockUserInteractor provideBlockUserInteractor(final IApiManager apiManager) {
        return new BlockUserInteractor(apiManager);
    }
}

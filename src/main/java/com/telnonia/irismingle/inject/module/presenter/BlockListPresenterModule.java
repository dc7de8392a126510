/*
 * Supplies the block-list settings presenter by building a new BlockListPresenter around the
 * block-user interactor from the graph, once for each request.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.ui.presenter.impl.settings.BlockListPresenter;
import com.telnonia.irismingle.ui.presenter.settings.IBlockListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BlockListPresenterModule {
    @Provides
    public IBlockListPresenter provideBlockListPresenter(IBlockUserInteractor interactor) {
        return new BlockListPresenter(interactor);
    }
}

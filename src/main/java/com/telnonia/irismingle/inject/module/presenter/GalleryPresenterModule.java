/*
 * Binds the like interactor and the gallery presenter. The interactor takes the API manager and
 * the Rx bus, and the presenter takes the interactor. Each request constructs new instances.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.interactors.impl.LikeInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;
import com.telnonia.irismingle.ui.presenter.impl.GalleryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GalleryPresenterModule {
    @Provides
    public ILikeInteractor provideLikeInteractor(IApiManager apiManager, IRxBus rxBus) {
        return new LikeInteractor(apiManager, rxBus);
    }

    /**
     * Its ILikeInteractor argument can come from provideLikeInteractor above, so a gallery
     * presenter request may also build a new interactor.
     */
    @Provides
    public IGalleryPresenter provideGalleryPresenter(ILikeInteractor likeInteractor) {
        return new GalleryPresenter(likeInteractor);
    }
}

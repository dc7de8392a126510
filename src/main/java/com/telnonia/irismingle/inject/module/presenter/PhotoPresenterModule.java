/*
 * Supplies the shared photo presenter as a new PhotoPresenter built from the file creator and the
 * file interactor. It obtains both from the graph for each request.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.ui.presenter.impl.shared.PhotoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.utils.io.IFileCreator;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoPresenterModule {
    @Provides
    public IPhotoPresenter providePhotoPresenter(IFileCreator fileCreator, IFileInteractor fileInteractor) {
        return new PhotoPresenter(fileCreator, fileInteractor);
    }
}

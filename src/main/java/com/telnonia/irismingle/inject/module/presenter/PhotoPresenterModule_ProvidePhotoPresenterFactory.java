/*
 * Wraps PhotoPresenterModule.providePhotoPresenter as a Factory. It stores providers for the file
 * creator and the file interactor. Each get() obtains one of each, in that order, hands them to
 * the module method, and converts a null result into a NullPointerException.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.ui.presenter.shared.IPhotoPresenter;
import com.telnonia.irismingle.utils.io.IFileCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPresenterModule_ProvidePhotoPresenterFactory implements Factory<IPhotoPresenter> {
  private final PhotoPresenterModule module;
  private final Provider<IFileCreator> fileCreatorProvider;
  /**
   * Queried on every get() after the file creator provider, with no caching here.
   */
  private final Provider<IFileInteractor> fileInteractorProvider;

  public PhotoPresenterModule_ProvidePhotoPresenterFactory(PhotoPresenterModule module,
      Provider<IFileCreator> fileCreatorProvider, Provider<IFileInteractor> fileInteractorProvider) {
    assert module != null;
    this.module = module;
    assert fileCreatorProvider != null;
    this.fileCreatorProvider = fileCreatorProvider;
    assert fileInteractorProvider != null;
    this.fileInteractorProvider = fileInteractorProvider;
  }

  @Override
  public IPhotoPresenter get() {
    // Arguments are evaluated left to right. For example, if fileCreatorProvider.get() throws,
    // fileInteractorProvider.get() is never called and no presenter is built.
    IPhotoPresenter result = module.providePhotoPresenter(fileCreatorProvider.get(), fileInteractorProvider.get());
    if (result == null) {
      // The message names the rule being enforced: a provision method without @Nullable may not
      // yield null.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IPhotoPresenter> create(PhotoPresenterModule module,
      Provider<IFileCreator> fileCreatorProvider, Provider<IFileInteractor> fileInteractorProvider) {
    return new PhotoPresenterModule_ProvidePhotoPresenterFactory(module, fileCreatorProvider, fileInteractorProvider);
  }
}

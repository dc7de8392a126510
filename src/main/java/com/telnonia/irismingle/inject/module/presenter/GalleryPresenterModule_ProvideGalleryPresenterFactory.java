/*
 * Wraps GalleryPresenterModule.provideGalleryPresenter as a Factory. Each get() pulls a like
 * interactor from the stored provider, builds a new gallery presenter from it, and throws instead
 * of returning null.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenterModule_ProvideGalleryPresenterFactory implements Factory<IGalleryPresenter> {
  private final GalleryPresenterModule module;
  /**
   * Asked afresh on every get(). This factory keeps no interactor of its own between calls.
   */
  private final Provider<ILikeInteractor> likeInteractorProvider;

  public GalleryPresenterModule_ProvideGalleryPresenterFactory(GalleryPresenterModule module,
      Provider<ILikeInteractor> likeInteractorProvider) {
    assert module != null;
    this.module = module;
    assert likeInteractorProvider != null;
    this.likeInteractorProvider = likeInteractorProvider;
  }

  @Override
  public IGalleryPresenter get() {
    // Order matters only in that the interactor is obtained before the module method runs. A
    // provider failure aborts the call.
    IGalleryPresenter result = module.provideGalleryPresenter(likeInteractorProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<IGalleryPresenter> create(GalleryPresenterModule module,
      Provider<ILikeInteractor> likeInteractorProvider) {
    return new GalleryPresenterModule_ProvideGalleryPresenterFactory(module, likeInteractorProvider);
  }
}

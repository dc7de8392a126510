/*
 * Fills GalleryFragment's injectable fields. Fields declared on BaseComponentFragment come first,
 * through the supertype injector, and then the presenter comes from its provider, which is asked
 * once per injection.
 */
package com.telnonia.irismingle.ui.fragment;

import com.telnonia.irismingle.ui.presenter.IGalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final MembersInjector<BaseComponentFragment> supertypeInjector;
  private final Provider<IGalleryPresenter> photoPresenterProvider;

  public GalleryFragment_MembersInjector(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<IGalleryPresenter> photoPresenterProvider) {
    // Asserts only fire when assertions are enabled at runtime; otherwise a null argument is
    // stored and fails later when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert photoPresenterProvider != null;
    this.photoPresenterProvider = photoPresenterProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // A null target is rejected up front, so no provider is consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.photoPresenter = photoPresenterProvider.get();
  }

  public static MembersInjector<GalleryFragment> create(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<IGalleryPresenter> photoPresenterProvider) {
    return new GalleryFragment_MembersInjector(supertypeInjector, photoPresenterProvider);
  }
}

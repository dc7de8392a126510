/*
 * Returns whatever GcmInteractorModule.provideGCMInteractor builds, calling it again on every
 * get() with no caching.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IGcmInteractor;

import dagger.internal.Factory;

public final class GcmInteractorModule_ProvideGCMInteractorFactory implements Factory<IGcmInteractor> {
  private final GcmInteractorModule module;

  public GcmInteractorModule_ProvideGCMInteractorFactory(GcmInteractorModule module) {
    // Enforced only with assertions on; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IGcmInteractor get() {
    IGcmInteractor provided = module.provideGCMInteractor();
    // Null is refused because the provider method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IGcmInteractor> create(GcmInteractorModule module) {
    return new GcmInteractorModule_ProvideGCMInteractorFactory(module);
  }
}

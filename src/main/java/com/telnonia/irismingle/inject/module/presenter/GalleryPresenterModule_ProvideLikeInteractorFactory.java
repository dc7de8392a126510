/*
 * Wraps GalleryPresenterModule.provideLikeInteractor as a Factory. It holds two providers, one for
 * the API manager and one for the Rx bus. Each get() pulls one value from each, passes both to the
 * module method, and throws if the result is null. Every call yields a new interactor.
 */
package com.telnonia.irismingle.inject.module.presenter;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.ILikeInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenterModule_ProvideLikeInteractorFactory implements Factory<ILikeInteractor> {
  private final GalleryPresenterModule module;
  private final Provider<IApiManager> apiManagerProvider;
  /**
   * Like the API manager provider, this one is queried on each get() and never cached here.
   */
  private final Provider<IRxBus> rxBusProvider;

  public GalleryPresenterModule_ProvideLikeInteractorFactory(GalleryPresenterModule module,
      Provider<IApiManager> apiManagerProvider, Provider<IRxBus> rxBusProvider) {
    // Each assert guards one argument, but only under enabled assertions. Without them, nulls pass
    // silently until get().
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ILikeInteractor get() {
    // Java evaluates arguments left to right, so the API manager is fetched before the Rx bus. A
    // throw from the first leaves the second unrequested.
    ILikeInteractor result = module.provideLikeInteractor(apiManagerProvider.get(), rxBusProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ILikeInteractor> create(GalleryPresenterModule module,
      Provider<IApiManager> apiManagerProvider, Provider<IRxBus> rxBusProvider) {
    return new GalleryPresenterModule_ProvideLikeInteractorFactory(module, apiManagerProvider, rxBusProvider);
  }
}

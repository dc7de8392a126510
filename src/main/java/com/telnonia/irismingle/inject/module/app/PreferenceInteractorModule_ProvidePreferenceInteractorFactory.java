/*
 * Resolves an IPreferenceManager and passes it to
 * PreferenceInteractorModule.providePreferenceInteractor on each get(), throwing an exception
 * instead of returning null. The factory keeps no instance, so every get() calls the module again.
 * Sharing one interactor, as @Singleton asks, has to come from the component that holds this
 * factory.
 */
package com.telnonia.irismingle.inject.module.app;

import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceInteractorModule_ProvidePreferenceInteractorFactory implements Factory<IPreferenceInteractor> {
  private final PreferenceInteractorModule module;
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public PreferenceInteractorModule_ProvidePreferenceInteractorFactory(
      PreferenceInteractorModule module,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // These checks run only with assertions enabled; without them a null provider fails later, at
    // get().
    assert module != null;
    this.module = module;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override public IPreferenceInteractor get() {  
    // The preference manager is resolved at this point, so an error while building it propagates
    // out of this call.
    IPreferenceInteractor provided = module.providePreferenceInteractor(preferenceManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPreferenceInteractor> create(
      PreferenceInteractorModule module,
      Provider<IPreferenceManager> preferenceManagerProvider) {  
    return new PreferenceInteractorModule_ProvidePreferenceInteractorFactory(module, preferenceManagerProvider);
  }
}

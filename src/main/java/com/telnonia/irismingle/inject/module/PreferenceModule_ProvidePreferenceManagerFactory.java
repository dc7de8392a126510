/*
 * Supplies IPreferenceManager: each get() resolves a Context and calls
 * PreferenceModule.providePreferenceManager with it, caching nothing, so whether callers share one
 * manager is up to the module. ApiModule.provideSessionInfo takes this manager to build the
 * session.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferenceManagerFactory implements Factory<IPreferenceManager> {
  private final PreferenceModule module;
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePreferenceManagerFactory(PreferenceModule module, Provider<Context> contextProvider) {
    // Enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferenceManager get() {
    IPreferenceManager provided = module.providePreferenceManager(contextProvider.get());
    // A null manager stops here with a NullPointerException instead of reaching injected fields.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPreferenceManager> create(PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePreferenceManagerFactory(module, contextProvider);
  }
}

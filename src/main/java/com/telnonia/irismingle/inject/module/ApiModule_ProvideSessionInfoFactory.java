/*
 * Supplies the ApiSessionInfo by passing the current preference manager to the module's
 * provideSessionInfo method. Unlike the other factories here, it has no null check, so a null
 * session info passes straight through.
 */
package com.telnonia.irismingle.inject.module;

import android.support.annotation.Nullable;

import com.telnonia.irismingle.entity.ApiSessionInfo;
import com.telnonia.irismingle.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideSessionInfoFactory implements Factory<ApiSessionInfo> {
  private final ApiModule module;
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ApiModule_ProvideSessionInfoFactory(
      ApiModule module, Provider<IPreferenceManager> preferenceManagerProvider) {
    assert module != null;
    this.module = module;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Callers must handle a null return. The rest adapter factory passes this provider on unresolved
   * instead of reading it.
   */
  @Nullable
  @Override public ApiSessionInfo get() {  
    return module.provideSessionInfo(preferenceManagerProvider.get());
  }

  public static Factory<ApiSessionInfo> create(
      ApiModule module, Provider<IPreferenceManager> preferenceManagerProvider) {  
    return new ApiModule_ProvideSessionInfoFactory(module, preferenceManagerProvider);
  }
}

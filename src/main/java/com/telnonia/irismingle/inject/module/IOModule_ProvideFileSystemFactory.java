/*
 * Supplies IFileSystem by fetching a Context from its provider and passing it to
 * IOModule.provideFileSystem on every get(). No instance is kept, so any reuse depends on the
 * module and the context provider.
 */
package com.telnonia.irismingle.inject.module;

import android.content.Context;
import com.telnonia.irismingle.utils.io.IFileSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IOModule_ProvideFileSystemFactory implements Factory<IFileSystem> {
  private final IOModule module;
  private final Provider<Context> contextProvider;

  public IOModule_ProvideFileSystemFactory(IOModule module, Provider<Context> contextProvider) {
    // Assertions guard the arguments only when enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileSystem get() {
    IFileSystem provided = module.provideFileSystem(contextProvider.get());
    // Null is rejected since provideFileSystem is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFileSystem> create(IOModule module, Provider<Context> contextProvider) {
    return new IOModule_ProvideFileSystemFactory(module, contextProvider);
  }
}

/*
 * Creates an IFileCreator on each get() by resolving an IFileSystem and passing it to
 * IOModule.provideFileCreator. That method builds a new FileCreator every time, and a null return
 * would be turned into a NullPointerException.
 */
package com.telnonia.irismingle.inject.module;

import com.telnonia.irismingle.utils.io.IFileCreator;
import com.telnonia.irismingle.utils.io.IFileSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IOModule_ProvideFileCreatorFactory implements Factory<IFileCreator> {
  private final IOModule module;
  private final Provider<IFileSystem> fileSystemProvider;

  public IOModule_ProvideFileCreatorFactory(
      IOModule module, Provider<IFileSystem> fileSystemProvider) {
    // These asserts are active only with assertions enabled; otherwise a null is stored and fails
    // at get().
    assert module != null;
    this.module = module;
    assert fileSystemProvider != null;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override public IFileCreator get() {  
    // The file system is resolved before the module call, so an error while building it propagates
    // out of get() before any creator exists.
    IFileCreator provided = module.provideFileCreator(fileSystemProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFileCreator> create(
      IOModule module, Provider<IFileSystem> fileSystemProvider) {  
    return new IOModule_ProvideFileCreatorFactory(module, fileSystemProvider);
  }
}

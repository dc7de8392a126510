/*
 * Dagger factory for the file interactor, holding one provider for each of its four dependencies.
 * get() takes a Context, an API manager, a file creator and a preference interactor, in that
 * order, and passes them to FileInteractorModule.provideFileInteractor. A null result becomes a
 * NullPointerException. create() builds the factory from the module and the four providers.
 */
package com.telnonia.irismingle.inject.module.interactor;

import android.content.Context;

import com.telnonia.irismingle.interactors.IFileInteractor;
import com.telnonia.irismingle.interactors.IPreferenceInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.utils.io.IFileCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInteractorModule_ProvideFileInteractorFactory implements Factory<IFileInteractor> {
  private final FileInteractorModule module;
  /**
   * The factory keeps each provider rather than its value, so dependencies are resolved on each
   * get() and not when the factory is built.
   */
  private final Provider<Context> contextProvider;
  private final Provider<IApiManager> apiManagerProvider;
  private final Provider<IFileCreator> fileCreatorProvider;
  private final Provider<IPreferenceInteractor> preferenceInteractorProvider;

  public FileInteractorModule_ProvideFileInteractorFactory(FileInteractorModule module, Provider<Context> contextProvider, Provider<IApiManager> apiManagerProvider, Provider<IFileCreator> fileCreatorProvider, Provider<IPreferenceInteractor> preferenceInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert fileCreatorProvider != null;
    this.fileCreatorProvider = fileCreatorProvider;
    assert preferenceInteractorProvider != null;
    this.preferenceInteractorProvider = preferenceInteractorProvider;
  }

  @Override
  public IFileInteractor get() {  
    // Each get() makes four provider calls. An exception thrown while building any one of them
    // propagates out before the module method is reached.
    IFileInteractor provided = module.provideFileInteractor(contextProvider.get(), apiManagerProvider.get(), fileCreatorProvider.get(), preferenceInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * These parameters mirror the constructor exactly, including their order, so both must change
   * together if the module method gains a dependency.
   */
  public static Factory<IFileInteractor> create(FileInteractorModule module, Provider<Context> contextProvider, Provider<IApiManager> apiManagerProvider, Provider<IFileCreator> fileCreatorProvider, Provider<IPreferenceInteractor> preferenceInteractorProvider) {  
    return new FileInteractorModule_ProvideFileInteractorFactory(module, contextProvider, apiManagerProvider, fileCreatorProvider, preferenceInteractorProvider);
  }
}

/*
 * Dagger Factory that assembles the report presenter. It holds the module plus providers for the
 * user interactor and the block-user interactor. On each get call it resolves both dependencies,
 * hands them to provideReportPresenter and returns the presenter, rejecting null. No other state
 * is kept between calls.
 */
package com.telnonia.irismingle.inject.module.presenter.shared;

import com.telnonia.irismingle.interactors.IBlockUserInteractor;
import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenterModule_ProvideReportPresenterFactory implements Factory<IReportPresenter> {
  private final ReportPresenterModule module;
  private final Provider<IUserInteractor> userInteractorProvider;
  private final Provider<IBlockUserInteractor> blockUserInteractorProvider;

  /**
   * Each assert runs only with JVM assertions enabled; without them, a null argument is stored and
   * fails at the first get call.
   */
  public ReportPresenterModule_ProvideReportPresenterFactory(ReportPresenterModule module, Provider<IUserInteractor> userInteractorProvider, Provider<IBlockUserInteractor> blockUserInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert userInteractorProvider != null;
    this.userInteractorProvider = userInteractorProvider;
    assert blockUserInteractorProvider != null;
    this.blockUserInteractorProvider = blockUserInteractorProvider;
  }

  @Override 
  public IReportPresenter get() {  
    // Java evaluates arguments left to right, so the user interactor is resolved before the
    // block-user interactor. Both are fetched again on every call, so two presenters share
    // instances only if those providers return the same object.
    IReportPresenter result = module.provideReportPresenter(userInteractorProvider.get(), blockUserInteractorProvider.get());
    if (result == null) {
      // The provider method is not @Nullable, so null is refused before it can reach the caller.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * The argument order of the providers matches the constructor: the user interactor comes first
   * and the block-user interactor second.
   */
  public static Factory<IReportPresenter> create(ReportPresenterModule module, Provider<IUserInteractor> userInteractorProvider, Provider<IBlockUserInteractor> blockUserInteractorProvider) {
    return new ReportPresenterModule_ProvideReportPresenterFactory(module, userInteractorProvider, blockUserInteractorProvider);
  }
}

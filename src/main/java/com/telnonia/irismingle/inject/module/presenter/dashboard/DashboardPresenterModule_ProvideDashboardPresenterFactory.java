/*
 * Factory that produces the IDashboardPresenter binding. Each get() asks the router provider first
 * and then the user-interactor provider for an instance. It passes both to
 * DashboardPresenterModule.provideDashboardPresenter and returns the presenter after checking that
 * it is non-null. The providers are fixed at construction, so every get() call uses the same two.
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.interactors.IUserInteractor;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenterModule_ProvideDashboardPresenterFactory
        implements Factory<IDashboardPresenter> {
  private final DashboardPresenterModule module;
  /**
   * Each get() call consults this provider once, so a provider that builds new objects gives each
   * presenter its own router.
   */
  private final Provider<IDashboardRouter> dashboardRouterProvider;
  private final Provider<IUserInteractor> userInteractorProvider;

  public DashboardPresenterModule_ProvideDashboardPresenterFactory(
      DashboardPresenterModule module,
      Provider<IDashboardRouter> dashboardRouterProvider,
      Provider<IUserInteractor> userInteractorProvider) {
    // The asserts only run when assertions are enabled. Without them, a null provider is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert dashboardRouterProvider != null;
    this.dashboardRouterProvider = dashboardRouterProvider;
    assert userInteractorProvider != null;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public IDashboardPresenter get() {
    // Arguments are evaluated left to right. If the router provider throws, the user-interactor
    // provider is never called and no presenter is built.
    IDashboardPresenter provided =
        module.provideDashboardPresenter(
            dashboardRouterProvider.get(), userInteractorProvider.get());
    // A provider method that is not marked Nullable may not return null, so a null is turned into
    // a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same three arguments as the constructor and returns the factory typed as Factory.
   */
  public static Factory<IDashboardPresenter> create(
      DashboardPresenterModule module,
      Provider<IDashboardRouter> dashboardRouterProvider,
      Provider<IUserInteractor> userInteractorProvider) {
    return new DashboardPresenterModule_ProvideDashboardPresenterFactory(
        module, dashboardRouterProvider, userInteractorProvider);
  }
}

/*
 * Supplies IDashboardRouter by calling DashboardPresenterModule.provideDashboardRouter on each
 * get(); that method takes no dependencies and this factory keeps no instance.
 */
package com.telnonia.irismingle.inject.module.presenter.dashboard;

import com.telnonia.irismingle.ui.router.dashboard.IDashboardRouter;

import dagger.internal.Factory;

public final class DashboardPresenterModule_ProvideDashboardRouterFactory implements Factory<IDashboardRouter> {
  private final DashboardPresenterModule module;

  public DashboardPresenterModule_ProvideDashboardRouterFactory(DashboardPresenterModule module) {
    // Active only with JVM assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IDashboardRouter get() {
    IDashboardRouter provided = module.provideDashboardRouter();
    // A null router becomes a NullPointerException, as the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IDashboardRouter> create(DashboardPresenterModule module) {
    return new DashboardPresenterModule_ProvideDashboardRouterFactory(module);
  }
}

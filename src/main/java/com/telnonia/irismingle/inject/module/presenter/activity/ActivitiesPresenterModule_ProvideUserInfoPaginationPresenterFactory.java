/*
 * Factory for the pagination presenter over ActivityInfo items. Apart from the module it needs no
 * other dependencies, so get() simply calls provideUserInfoPaginationPresenter and returns the
 * result after a null check.
 */
package com.telnonia.irismingle.inject.module.presenter.activity;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.internal.Factory;

public final class ActivitiesPresenterModule_ProvideUserInfoPaginationPresenterFactory
        implements Factory<IPaginationPresenter<ActivityInfo>> {
  private final ActivitiesPresenterModule module;

  public ActivitiesPresenterModule_ProvideUserInfoPaginationPresenterFactory(
      ActivitiesPresenterModule module) {
    // Only enforced when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IPaginationPresenter<ActivityInfo> get() {
    IPaginationPresenter<ActivityInfo> provided =
        module.provideUserInfoPaginationPresenter();
    // The binding is not declared nullable, so a null from the module is rejected here rather than
    // handed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPaginationPresenter<ActivityInfo>> create(
      ActivitiesPresenterModule module) {
    return new ActivitiesPresenterModule_ProvideUserInfoPaginationPresenterFactory(module);
  }
}

/*
 * Sets the dashboard and local-user-info presenter fields of a DashboardActivity. It runs the
 * BaseComponentActivity injector first and then assigns one instance from each Provider directly
 * to the fields, which must therefore be visible from this package.
 */
package com.telnonia.irismingle.ui.activity.dashboard;

import com.telnonia.irismingle.ui.activity.BaseComponentActivity;
import com.telnonia.irismingle.ui.presenter.IDashboardPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final MembersInjector<BaseComponentActivity> supertypeInjector;
  private final Provider<IDashboardPresenter> dashboardPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public DashboardActivity_MembersInjector(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IDashboardPresenter> dashboardPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails on get() during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null activity is rejected here with a clear message, before the supertype injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before this class's own fields, so base setup is complete
    // before the presenters are assigned.
    supertypeInjector.injectMembers(instance);
    instance.dashboardPresenter = dashboardPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  /**
   * This static factory just calls the constructor, taking the same three arguments in the same
   * order.
   */
  public static MembersInjector<DashboardActivity> create(
      MembersInjector<BaseComponentActivity> supertypeInjector,
      Provider<IDashboardPresenter> dashboardPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    return new DashboardActivity_MembersInjector(
        supertypeInjector, dashboardPresenterProvider, localUserInfoPresenterProvider);
  }
}

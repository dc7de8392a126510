/*
 * Fills ActivityListFragment's three presenter fields after first letting the
 * BaseComponentNavigableFragment injector fill inherited fields. Each provider is queried once per
 * injectMembers call, in the order pagination, activities, then local user info. Whether two
 * injections share a presenter therefore depends on how the providers are scoped.
 */
package com.telnonia.irismingle.ui.fragment.activities;

import com.telnonia.irismingle.entity.ActivityInfo;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.activities.IActivitiesPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  /**
   * Handles every field declared higher in the hierarchy; running it first means inherited state
   * exists before this class's fields are assigned.
   */
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IPaginationPresenter<ActivityInfo>> paginationPresenterProvider;
  private final Provider<IActivitiesPresenter> activitiesPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public ActivityListFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<ActivityInfo>> paginationPresenterProvider,
      Provider<IActivitiesPresenter> activitiesPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These checks only apply with assertions enabled; without them, null providers are accepted
    // here and fail on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
    assert activitiesPresenterProvider != null;
    this.activitiesPresenterProvider = activitiesPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only in that superclass fields are assigned before subclass fields; the three
    // presenter assignments are independent of each other.
    supertypeInjector.injectMembers(instance);
    instance.paginationPresenter = paginationPresenterProvider.get();
    instance.activitiesPresenter = activitiesPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  /**
   * Static factory that mirrors the constructor, so callers can obtain the injector without naming
   * the constructor.
   */
  public static MembersInjector<ActivityListFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<ActivityInfo>> paginationPresenterProvider,
      Provider<IActivitiesPresenter> activitiesPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    return new ActivityListFragment_MembersInjector(
        supertypeInjector,
        paginationPresenterProvider,
        activitiesPresenterProvider,
        localUserInfoPresenterProvider);
  }
}

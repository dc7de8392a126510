/*
 * Dagger MembersInjector for PeopleToMeetFragment. It first runs the
 * BaseComponentNavigableFragment injector on the instance, then sets the people-to-meet, local
 * user info and pagination presenters from their Providers, in that order. A new value is
 * requested from each Provider on every injectMembers call, so whether fragments share an instance
 * depends on the Provider's scope.
 */
package com.telnonia.irismingle.ui.fragment.meet;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleToMeetFragment_MembersInjector implements MembersInjector<PeopleToMeetFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;
  private final Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider;

  public PeopleToMeetFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider) {
    // Null checks here only happen with assertions enabled. Without them, a null provider is
    // accepted and fails on first use inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert peopleToMeetPresenterProvider != null;
    this.peopleToMeetPresenterProvider = peopleToMeetPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
  }

  @Override
  public void injectMembers(PeopleToMeetFragment instance) {
    // A null fragment is rejected before anything runs, so no partly injected state can occur from
    // a null argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector has to run first so the inherited members are in place before this
    // class's three fields are set.
    supertypeInjector.injectMembers(instance);
    instance.peopleToMeetPresenter = peopleToMeetPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
    instance.paginationPresenter = paginationPresenterProvider.get();
  }

  /**
   * Static factory that builds the injector from the supertype injector and the three presenter
   * providers, passing them to the constructor unchanged.
   */
  public static MembersInjector<PeopleToMeetFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider) {
    return new PeopleToMeetFragment_MembersInjector(
        supertypeInjector,
        peopleToMeetPresenterProvider,
        localUserInfoPresenterProvider,
        paginationPresenterProvider);
  }
}

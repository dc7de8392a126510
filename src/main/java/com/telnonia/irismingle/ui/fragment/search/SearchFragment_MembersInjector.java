/*
 * Fills the injected fields of a SearchFragment. The base-class members are filled first through
 * the supertype injector, and then each of the two presenter fields gets one instance from its
 * provider. The static create method builds the same object as the constructor. The constructor's
 * assert checks that no dependency is null, but they run only when Java assertions are enabled.
 */
package com.telnonia.irismingle.ui.fragment.search;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.meet.IPeopleToMeetPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider;
  private final Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider;

  public SearchFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert peopleToMeetPresenterProvider != null;
    this.peopleToMeetPresenterProvider = peopleToMeetPresenterProvider;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before this class's fields, so the base-class members are
    // set by the time the presenters are assigned.
    supertypeInjector.injectMembers(instance);
    // Every injectMembers call asks each provider again, and the provider decides whether that
    // returns a new or shared instance.
    instance.peopleToMeetPresenter = peopleToMeetPresenterProvider.get();
    instance.paginationPresenter = paginationPresenterProvider.get();
  }

  public static MembersInjector<SearchFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPeopleToMeetPresenter> peopleToMeetPresenterProvider,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider) {
    return new SearchFragment_MembersInjector(
        supertypeInjector, peopleToMeetPresenterProvider, paginationPresenterProvider);
  }
}

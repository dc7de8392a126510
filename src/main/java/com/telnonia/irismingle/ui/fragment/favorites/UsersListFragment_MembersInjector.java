/*
 * Dagger MembersInjector for UsersListFragment. It first runs the BaseComponentFragment injector
 * on the instance, then sets the pagination presenter and the users list presenter from their
 * Providers. Each injectMembers call asks each Provider for a value once.
 */
package com.telnonia.irismingle.ui.fragment.favorites;

import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.fragment.BaseComponentFragment;
import com.telnonia.irismingle.ui.presenter.IUsersListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersListFragment_MembersInjector implements MembersInjector<UsersListFragment> {
  private final MembersInjector<BaseComponentFragment> supertypeInjector;
  private final Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider;
  private final Provider<IUsersListPresenter> usersListPresenterProvider;

  public UsersListFragment_MembersInjector(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider,
      Provider<IUsersListPresenter> usersListPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
    assert usersListPresenterProvider != null;
    this.usersListPresenterProvider = usersListPresenterProvider;
  }

  @Override
  public void injectMembers(UsersListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.paginationPresenter = paginationPresenterProvider.get();
    instance.usersListPresenter = usersListPresenterProvider.get();
  }

  /**
   * Static factory that passes its three arguments straight to the constructor, in the same order.
   */
  public static MembersInjector<UsersListFragment> create(
      MembersInjector<BaseComponentFragment> supertypeInjector,
      Provider<IPaginationPresenter<UserInfo>> paginationPresenterProvider,
      Provider<IUsersListPresenter> usersListPresenterProvider) {
    return new UsersListFragment_MembersInjector(
        supertypeInjector, paginationPresenterProvider, usersListPresenterProvider);
  }
}

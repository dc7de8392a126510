/*
 * Fills the three presenter fields of a ChatListFragment for Dagger. The supertype injector runs
 * first, then the pagination, chat list and local user info presenters are each taken from their
 * Provider. Every call to injectMembers asks each provider again through get(). The static create
 * method forwards its arguments in the constructor's parameter order, which differs from the field
 * order in ChatListFragment, so callers must follow this signature.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListFragment_MembersInjector
    implements MembersInjector<ChatListFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IPaginationPresenter<ChatInfo>> paginationPresenterProvider;
  private final Provider<IChatListPresenter> chatListPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;

  public ChatListFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<ChatInfo>> paginationPresenterProvider,
      Provider<IChatListPresenter> chatListPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    // These asserts take effect only when assertions are enabled; without them a null provider is
    // stored and fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
    assert chatListPresenterProvider != null;
    this.chatListPresenterProvider = chatListPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // A null fragment fails here before any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the presenter fields, so ChatListFragment.inject,
    // which registers the presenters, finds all of them set once injection returns.
    supertypeInjector.injectMembers(instance);
    instance.paginationPresenter = paginationPresenterProvider.get();
    instance.chatListPresenter = chatListPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
  }

  public static MembersInjector<ChatListFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IPaginationPresenter<ChatInfo>> paginationPresenterProvider,
      Provider<IChatListPresenter> chatListPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider) {
    return new ChatListFragment_MembersInjector(
        supertypeInjector,
        paginationPresenterProvider,
        chatListPresenterProvider,
        localUserInfoPresenterProvider);
  }
}

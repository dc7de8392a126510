/*
 * Fills the four presenter fields of a ChatFragment for Dagger. The supertype injector runs first,
 * so members inherited from BaseComponentNavigableFragment are set before the chat presenter, the
 * Message pagination presenter, the local user info presenter and the report presenter. Each of
 * these comes from its own Provider. The providers are kept for the injector's lifetime, so every
 * injectMembers call asks each of them again through get(). The static create method only forwards
 * its arguments, in the same order, to the constructor.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector
    implements MembersInjector<ChatFragment> {
  private final MembersInjector<BaseComponentNavigableFragment> supertypeInjector;
  private final Provider<IChatPresenter> chatPresenterProvider;
  private final Provider<IPaginationPresenter<Message>> paginationPresenterProvider;
  private final Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider;
  private final Provider<IReportPresenter> reportPresenterProvider;

  public ChatFragment_MembersInjector(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IChatPresenter> chatPresenterProvider,
      Provider<IPaginationPresenter<Message>> paginationPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IReportPresenter> reportPresenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and shows up as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chatPresenterProvider != null;
    this.chatPresenterProvider = chatPresenterProvider;
    assert paginationPresenterProvider != null;
    this.paginationPresenterProvider = paginationPresenterProvider;
    assert localUserInfoPresenterProvider != null;
    this.localUserInfoPresenterProvider = localUserInfoPresenterProvider;
    assert reportPresenterProvider != null;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no presenter is
    // obtained for a call that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, so the base class has its dependencies before the subclass
    // fields are written.
    supertypeInjector.injectMembers(instance);
    instance.chatPresenter = chatPresenterProvider.get();
    instance.paginationPresenter = paginationPresenterProvider.get();
    instance.localUserInfoPresenter = localUserInfoPresenterProvider.get();
    instance.reportPresenter = reportPresenterProvider.get();
  }

  public static MembersInjector<ChatFragment> create(
      MembersInjector<BaseComponentNavigableFragment> supertypeInjector,
      Provider<IChatPresenter> chatPresenterProvider,
      Provider<IPaginationPresenter<Message>> paginationPresenterProvider,
      Provider<ILocalUserInfoPresenter> localUserInfoPresenterProvider,
      Provider<IReportPresenter> reportPresenterProvider) {
    return new ChatFragment_MembersInjector(
        supertypeInjector,
        chatPresenterProvider,
        paginationPresenterProvider,
        localUserInfoPresenterProvider,
        reportPresenterProvider);
  }
}

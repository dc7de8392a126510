/*
 * Dagger factory for the chat-info pagination presenter. It needs no other providers, so get()
 * just calls ChatModule.providePaginationPresenterChatInfo and checks the result for null.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.internal.Factory;

public final class ChatModule_ProvidePaginationPresenterChatInfoFactory implements Factory<IPaginationPresenter<ChatInfo>> {
  private final ChatModule module;

  public ChatModule_ProvidePaginationPresenterChatInfoFactory(ChatModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IPaginationPresenter<ChatInfo> get() {  
    // The module returns a new PaginationPresenter on each call, so two requests never share
    // paging state.
    IPaginationPresenter<ChatInfo> provided = module.providePaginationPresenterChatInfo();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPaginationPresenter<ChatInfo>> create(ChatModule module) {  
    return new ChatModule_ProvidePaginationPresenterChatInfoFactory(module);
  }
}

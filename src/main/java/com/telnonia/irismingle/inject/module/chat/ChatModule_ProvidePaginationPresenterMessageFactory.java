/*
 * Dagger factory for the message pagination presenter. It has no dependencies of its own, so get()
 * only delegates to ChatModule.providePaginationPresenterMessage and null-checks the result.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.internal.Factory;

public final class ChatModule_ProvidePaginationPresenterMessageFactory implements Factory<IPaginationPresenter<Message>> {
  private final ChatModule module;

  public ChatModule_ProvidePaginationPresenterMessageFactory(ChatModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IPaginationPresenter<Message> get() {  
    // The module builds a new presenter each time, so every get() yields its own paging state,
    // separate from the ChatInfo presenter's.
    IPaginationPresenter<Message> provided = module.providePaginationPresenterMessage();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IPaginationPresenter<Message>> create(ChatModule module) {  
    return new ChatModule_ProvidePaginationPresenterMessageFactory(module);
  }
}

/*
 * Dagger factory for the chat list presenter. Each get() takes a chat interactor and a bus from
 * the stored providers and passes them, in that order, to ChatModule.provideChatListPresenter.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideChatListPresenterFactory implements Factory<IChatListPresenter> {
  private final ChatModule module;
  private final Provider<IChatInteractor> chatInteractorProvider;
  private final Provider<IRxBus> rxBusProvider;

  public ChatModule_ProvideChatListPresenterFactory(ChatModule module, Provider<IChatInteractor> chatInteractorProvider, Provider<IRxBus> rxBusProvider) {  
    assert module != null;
    this.module = module;
    assert chatInteractorProvider != null;
    this.chatInteractorProvider = chatInteractorProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IChatListPresenter get() {  
    // The argument order matches the module method's parameters: the interactor comes first and
    // the bus second.
    IChatListPresenter provided = module.provideChatListPresenter(chatInteractorProvider.get(), rxBusProvider.get());
    // The module method is not marked @Nullable, so a null return is turned into an immediate
    // NullPointerException instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IChatListPresenter> create(ChatModule module, Provider<IChatInteractor> chatInteractorProvider, Provider<IRxBus> rxBusProvider) {  
    return new ChatModule_ProvideChatListPresenterFactory(module, chatInteractorProvider, rxBusProvider);
  }
}

/*
 * Dagger factory for the chat presenter, which combines a chat interactor and a timer interactor
 * drawn from two providers. get() builds the presenter through ChatModule.provideChatPresenter and
 * fails fast on null. create() is a static shortcut to the constructor.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideChatPresenterFactory implements Factory<IChatPresenter> {
  private final ChatModule module;
  private final Provider<IChatInteractor> chatInteractorProvider;
  private final Provider<ITimerInteractor> timerInteractorProvider;

  public ChatModule_ProvideChatPresenterFactory(ChatModule module, Provider<IChatInteractor> chatInteractorProvider, Provider<ITimerInteractor> timerInteractorProvider) {  
    assert module != null;
    this.module = module;
    assert chatInteractorProvider != null;
    this.chatInteractorProvider = chatInteractorProvider;
    assert timerInteractorProvider != null;
    this.timerInteractorProvider = timerInteractorProvider;
  }

  @Override
  public IChatPresenter get() {  
    // Both providers are queried on each call. The chat interactor is fetched before the timer
    // interactor, matching the parameter order of provideChatPresenter.
    IChatPresenter provided = module.provideChatPresenter(chatInteractorProvider.get(), timerInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This does the same as calling the constructor, but returns the result typed as a Factory.
   */
  public static Factory<IChatPresenter> create(ChatModule module, Provider<IChatInteractor> chatInteractorProvider, Provider<ITimerInteractor> timerInteractorProvider) {  
    return new ChatModule_ProvideChatPresenterFactory(module, chatInteractorProvider, timerInteractorProvider);
  }
}

/*
 * Dagger factory for the chat interactor. get() takes an API manager and a bus from their
 * providers, hands both to ChatModule.provideChatInteractor, and returns the result after a null
 * check.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModule_ProvideChatInteractorFactory implements Factory<IChatInteractor> {
  private final ChatModule module;
  private final Provider<IApiManager> apiManagerProvider;
  private final Provider<IRxBus> rxBusProvider;

  public ChatModule_ProvideChatInteractorFactory(ChatModule module, Provider<IApiManager> apiManagerProvider, Provider<IRxBus> rxBusProvider) {  
    // These asserts fire only when assertions are enabled. The fields are final, so the providers
    // passed in here stay fixed for the factory's whole life.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IChatInteractor get() {  
    // Both providers are asked again on every get(), so dependencies without a scope are rebuilt
    // each time.
    IChatInteractor provided = module.provideChatInteractor(apiManagerProvider.get(), rxBusProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IChatInteractor> create(ChatModule module, Provider<IApiManager> apiManagerProvider, Provider<IRxBus> rxBusProvider) {  
    return new ChatModule_ProvideChatInteractorFactory(module, apiManagerProvider, rxBusProvider);
  }
}

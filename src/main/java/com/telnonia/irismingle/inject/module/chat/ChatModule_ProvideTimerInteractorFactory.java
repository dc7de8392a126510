/*
 * Supplies ITimerInteractor for the chat graph by calling ChatModule.provideTimerInteractor on
 * every get(); nothing is kept between calls.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.interactors.ITimerInteractor;

import dagger.internal.Factory;

public final class ChatModule_ProvideTimerInteractorFactory implements Factory<ITimerInteractor> {
  private final ChatModule module;

  public ChatModule_ProvideTimerInteractorFactory(ChatModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimerInteractor get() {
    ITimerInteractor provided = module.provideTimerInteractor();
    // Throws NullPointerException on a null result, since the method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITimerInteractor> create(ChatModule module) {
    return new ChatModule_ProvideTimerInteractorFactory(module);
  }
}

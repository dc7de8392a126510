/*
 * Supplies chat objects to the Dagger graph: two pagination presenters, one typed by message and
 * one by chat info, and a chat interactor built on the API manager and the event bus. It also
 * supplies a timer interactor, plus the chat presenter and chat-list presenter, which are built on
 * top of those interactors. Dagger fills the presenters' interactor parameters from the bindings
 * declared in this module.
 */
package com.telnonia.irismingle.inject.module.chat;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.interactors.ITimerInteractor;
import com.telnonia.irismingle.interactors.impl.ChatInteractor;
import com.telnonia.irismingle.interactors.impl.TimerInteractor;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;
import com.telnonia.irismingle.ui.presenter.chat.IChatPresenter;
import com.telnonia.irismingle.ui.presenter.impl.chat.ChatListPresenter;
import com.telnonia.irismingle.ui.presenter.impl.chat.ChatPresenter;
import com.telnonia.irismingle.ui.presenter.impl.shared.PaginationPresenter;
import com.telnonia.irismingle.ui.presenter.shared.IPaginationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    /**
     * Message and ChatInfo need separate methods because Dagger keys a binding by its full generic
     * type, so IPaginationPresenter<Message> and IPaginationPresenter<ChatInfo> are distinct
     * bindings.
     */
    @Provides
    public IPaginationPresenter<Message> providePaginationPresenterMessage() {
        return new PaginationPresenter<>();
    }

    @Provides
    public IPaginationPresenter<ChatInfo> providePaginationPresenterChatInfo() {
        return new PaginationPresenter<>();
    }

    @Provides
    public IChatInteractor provideChatInteractor(final IApiManager apiManager, final IRxBus rxBus) {
        return new ChatInteractor(apiManager, rxBus);
    }

    @Provides
    public IChatListPresenter provideChatListPresenter(final IChatInteractor chatInteractor, final IRxBus rxBus) {
        return new ChatListPresenter(chatInteractor, rxBus);
    }

    @Provides
    public ITimerInteractor provideTimerInteractor() {
        return new TimerInteractor();
    }

    /**
     * No method here has a scope annotation, so each request for a chat presenter also gets a new
     * ChatInteractor and a new TimerInteractor.
     */
    @Provides
    public IChatPresenter provideChatPresenter(final IChatInteractor chatInteractor,
                                               final ITimerInteractor timerInteractor) {
        return new ChatPresenter(chatInteractor, timerInteractor);
    }
}

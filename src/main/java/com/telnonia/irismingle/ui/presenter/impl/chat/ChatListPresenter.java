/*
 * Presenter for the chat list. Pages of chats come straight from the chat interactor, and
 * deletions go through that interactor keyed by each chat's user id. A listener on the bus's
 * unread-conversation events pushes each updated chat info into the view.
 */
package com.telnonia.irismingle.ui.presenter.impl.chat;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.ui.presenter.base.RxBasePresenter;
import com.telnonia.irismingle.ui.presenter.chat.IChatListPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatListView;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ChatListPresenter extends RxBasePresenter<IChatListView> implements IChatListPresenter {

    private final IChatInteractor chatInteractor;
    private final IRxBus rxBus;

    public ChatListPresenter(IChatInteractor chatInteractor, IRxBus rxBus) {
        this.chatInteractor = chatInteractor;
        this.rxBus = rxBus;
    }

    @Override
    public void deleteChat(ChatInfo item) {
        // Deletes by the id of the chat's other user rather than a chat id. The emitted result is
        // ignored and only failures reach handleError. The item must carry non-null user info, or
        // the lambda throws inside the chain.
        start(Schedulers.io())
                .flatMap(v -> chatInteractor.deleteChat(item.getUserInfo().getId()))
                .compose(end())
                .subscribe(v -> {
                }, throwable -> handleError(throwable));
    }

    @Override
    public Observable<List<ChatInfo>> getChats(int offset) {
        // Returns the interactor's observable without subscribing. The caller subscribes and picks
        // the paging offset.
        return chatInteractor.loadChats(offset);
    }

    @Override
    public void initEventListener() {
        // Errors from the bus stream are dropped by the empty handler, so the view is never told
        // when the listener ends.
        start(Schedulers.io(), rxBus.unreadConversationEventListener())
                .compose(end())
                .subscribe(chatInfo -> getView().updateChatInfo(chatInfo),
                        throwable -> {
                        });
    }
}

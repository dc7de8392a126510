/*
 * Presenter contract for an IChatView: it takes a chat id through bindChatId, pages messages by a
 * skip offset, sends a message and has hooks for an incoming push and for data changes.
 */
package com.telnonia.irismingle.ui.presenter.chat;

import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatView;

import java.util.List;

import rx.Observable;

public interface IChatPresenter extends IPresenter<IChatView> {

    Observable<List<Message>> getMessages(int skip);

    void onPushReceived();

    void bindChatId(Integer chatId);

    void sendMessage();

    void dataChanged();
}

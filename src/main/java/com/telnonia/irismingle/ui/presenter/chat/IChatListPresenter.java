/*
 * Presenter contract for an IChatListView: it returns chat lists paged by a skip offset, deletes a
 * given chat and sets up an event listener.
 */
package com.telnonia.irismingle.ui.presenter.chat;

import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.presenter.base.IPresenter;
import com.telnonia.irismingle.ui.presenter.view.chat.IChatListView;

import java.util.List;

import rx.Observable;

public interface IChatListPresenter extends IPresenter<IChatListView> {
    Observable<List<ChatInfo>> getChats(int skip);

    void deleteChat(ChatInfo chatInfo);

    void initEventListener();
}

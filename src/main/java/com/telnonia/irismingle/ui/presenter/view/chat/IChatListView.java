/*
 * View contract with a single callback that receives a ChatInfo to update.
 */
package com.telnonia.irismingle.ui.presenter.view.chat;

import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IChatListView extends IView {
    void updateChatInfo(ChatInfo chatInfo);
}

package com.telnonia.irismingle.ui.presenter.view.chat;

import com.telnonia.irismingle.entity.TextMessage;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.presenter.base.view.IView;

public interface IChatView extends IView {

    void initPagination();

    void clearMessageInput();

    String getUserMessage();

    UserInfo getOpponentUserInfo();

    /**
     * The isSuccess flag is true when the message input holds more than whitespace.
     */
    void validationResult(boolean isSuccess);

    void setUserMessage(TextMessage message);
}

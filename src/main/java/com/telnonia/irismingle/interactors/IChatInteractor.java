package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;

import java.util.List;

import rx.Observable;

public interface IChatInteractor {
    /**
     * Emits the sent message as a TextMessage for the chat with the given user.
     */
    Observable<TextMessage> sendMessage(int userId, MessageRequest messageRequest);

    Observable<List<ChatInfo>> loadChats(int offset);

    Observable<List<Message>> getMessages(int userId, int offset);

    /**
     * Takes a boxed Integer, so null can be passed here, unlike the int ids elsewhere.
     */
    Observable<Void> deleteChat(Integer id);
}

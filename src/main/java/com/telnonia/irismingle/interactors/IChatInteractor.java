package com.telnonia.irismingle.interactors;

import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;

import java.util.List;

import rx.Observable;

public interface IChatInteractor {
    /**
     * Emits the sent message as a TextMessage for the given chat.
     */
    Observable<TextMessage> sendMessage(int chatId, MessageRequest messageRequest);

    Observable<List<ChatInfo>> loadChats(int page);

    Observable<List<Message>> getMessages(int chatId, int page);

    /**
     * Takes a boxed Integer, so null can be passed here, unlike the int ids elsewhere.
     */
    Observable<Void> deleteChat(Integer id);
}

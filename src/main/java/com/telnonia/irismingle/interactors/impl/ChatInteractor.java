/*
 * Loads, sends and deletes chat messages and lists chats through the API manager. Message
 * responses are turned into TextMessage objects by one shared transformer. When messages load, the
 * chat's metadata is also posted on the Rx bus, so other listeners see it before the caller gets
 * the list.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.api.request.MessageRequest;
import com.telnonia.irismingle.api.response.ChatResponse;
import com.telnonia.irismingle.api.response.MessageResponse;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;
import com.telnonia.irismingle.interactors.IChatInteractor;
import com.telnonia.irismingle.manager.IApiManager;

import java.util.List;

import rx.Observable;

public class ChatInteractor implements IChatInteractor {
    private final IApiManager apiManager;
    private final IRxBus rxBus;

    public ChatInteractor(IApiManager apiManager, IRxBus rxBus) {
        this.apiManager = apiManager;
        this.rxBus = rxBus;
    }

    /**
     * Builds each TextMessage field by field from a MessageResponse. It is static and stateless,
     * so both getMessages and sendMessage reuse it, and a new MessageResponse field has to be
     * added here to reach the UI.
     */
    public static Observable.Transformer<MessageResponse, TextMessage> transformerToMessage() {
        return tObservable -> tObservable.map(messageResponse -> new TextMessage(
                messageResponse.id,
                messageResponse.senderId,
                messageResponse.checked,
                messageResponse.message,
                messageResponse.timeCreation
        ));
    }

    @Override
    public Observable<List<Message>> getMessages(int userId, int offset) {
        // The chat info is posted on the bus as each response arrives. The message list is then
        // split into single items, converted, upcast to Message (a List<TextMessage> is not a
        // List<Message>) and gathered again by toList, which emits once the API completes. For
        // example, one response holding 3 messages yields a single 3-item list, and responses
        // holding 2 and 3 messages would merge into one 5-item list.
        return apiManager.getMessages(userId, offset)
                .doOnNext(chatResponse -> rxBus.sendEvent(chatResponse.getChatInfo()))
                .map(chatResponse -> chatResponse.getMessageList())
                .flatMap(Observable::from)
                .compose(transformerToMessage())
                .map(message -> (Message) message)
                .toList();
    }

    @Override
    public Observable<TextMessage> sendMessage(int userId, MessageRequest messageRequest) {
        return apiManager.sendMessage(userId, messageRequest)
                .compose(transformerToMessage());
    }

    @Override
    public Observable<List<ChatInfo>> loadChats(int offset) {
        return apiManager.loadChats(offset);
    }

    @Override
    public Observable<Void> deleteChat(Integer id) {
        return apiManager.deleteChat(id);
    }
}

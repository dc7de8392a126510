/*
 * Event bus contract: one method posts any object, and each listener returns only the events of
 * one type.
 */
package com.telnonia.irismingle.bus;

import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;

public interface IRxBus {
    void sendEvent(Object object);
    Observable<UserInfo> userUpdateEventListener();
    Observable<ChatInfo> unreadConversationEventListener();
    Observable<Image> imageUpdateEventListener();
}

/*
 * Event bus built on a single subject. sendEvent pushes any object into it, and each listener
 * method returns a stream that keeps only the objects of one type and casts them.
 */
package com.telnonia.irismingle.bus.impl;

import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ChatInfo;
import com.telnonia.irismingle.entity.Image;
import com.telnonia.irismingle.entity.UserInfo;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus implements IRxBus {

    /**
     * PublishSubject sends events only to current subscribers, so nothing is replayed to later
     * ones. The serialized wrapper lets sendEvent be called from several threads at once.
     */
    private final Subject<Object, Object> busSubject = new SerializedSubject<>(PublishSubject.create());

    @Override
    public void sendEvent(Object ob) {
        busSubject.onNext(ob);
    }

    @Override
    public Observable<UserInfo> userUpdateEventListener() {
        // instanceof also passes subclasses of UserInfo; objects of other types are dropped.
        return busSubject.filter(ob -> ob instanceof UserInfo).map(ob -> (UserInfo) ob);
    }

    @Override
    public Observable<ChatInfo> unreadConversationEventListener() {
        return busSubject.filter(ob -> ob instanceof ChatInfo).map(ob -> (ChatInfo) ob);
    }

    @Override
    public Observable<Image> imageUpdateEventListener() {
        return busSubject.filter(ob -> ob instanceof Image).map(ob -> (Image) ob);
    }
}

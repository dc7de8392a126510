/*
 * Returns the foreground message stream unchanged; doOnNext runs an empty action for each message.
 */
package com.telnonia.irismingle.notification;

import rx.Observable;

import rx_gcm.GcmReceiverData;
import rx_gcm.Message;

public class AppGcmReceiverData implements GcmReceiverData {
    @Override
    public Observable<Message> onNotification(Observable<Message> oMessage) {
        return oMessage.doOnNext(message -> {
        });
    }
}

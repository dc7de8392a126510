package com.telnonia.irismingle.notification;

import com.telnonia.irismingle.app.Application;

import rx.Observable;

import rx_gcm.GcmReceiverUIBackground;
import rx_gcm.Message;

public class GcmReceiverBackground implements GcmReceiverUIBackground {

    @Override
    public void onNotification(Observable<Message> messageObservable) {
        // Each message becomes a system notification built with the application context, so no
        // activity has to be alive for it to show; a message that makes none is dropped.
        messageObservable.subscribe(message ->
                Notification.create(Application.getApplication().getApplicationContext(), message),
                Throwable::printStackTrace);
    }
}

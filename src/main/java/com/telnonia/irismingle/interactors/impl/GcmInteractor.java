/*
 * Wraps the RxGcm library for push notifications. It reads the current device token, registers the
 * app's foreground and background receiver classes, and hooks the token-refresh receiver.
 */
package com.telnonia.irismingle.interactors.impl;

import com.telnonia.irismingle.app.Application;
import com.telnonia.irismingle.interactors.IGcmInteractor;
import com.telnonia.irismingle.notification.AppGcmReceiverData;
import com.telnonia.irismingle.notification.GcmReceiverBackground;
import com.telnonia.irismingle.notification.RefreshTokenReceiver;

import rx.Observable;

import rx_gcm.internal.RxGcm;

public class GcmInteractor implements IGcmInteractor {

    @Override
    public Observable<String> getDeviceId() {
        return RxGcm.Notifications.currentToken();
    }

    @Override
    public Observable<Void> registerDevice() {
        // Registration uses the application context, and the token it yields is dropped, so
        // callers needing it must call getDeviceId.
        return RxGcm.Notifications.register(
                Application.getApplication(),
                AppGcmReceiverData.class,
                GcmReceiverBackground.class)
                .flatMap(token -> Observable.just(null));
    }

    @Override
    public Observable<Void> refreshToken() {
        // onRefreshToken runs as a side effect only when the Observable is subscribed, not when
        // this method is called. It then emits a single null.
        return Observable.just(null)
                .doOnNext(v -> RxGcm.Notifications.onRefreshToken(RefreshTokenReceiver.class))
                .flatMap(v -> Observable.just(null));
    }
}

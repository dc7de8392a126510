/*
 * Subscribes to token refresh updates with actions that do nothing. Supplying an error action
 * keeps RxJava from raising an unhandled-error exception.
 */
package com.telnonia.irismingle.notification;

import rx.Observable;

import rx_gcm.GcmRefreshTokenReceiver;
import rx_gcm.TokenUpdate;

public class RefreshTokenReceiver implements GcmRefreshTokenReceiver {
    
    @Override
    public void onTokenReceive(Observable<TokenUpdate> oTokenUpdate) {
        oTokenUpdate.subscribe(
                tokenUpdate -> {
                },
                error -> {
                }
        );
    }
}

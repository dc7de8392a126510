/*
 * Rx contract for reading a device id, registering the device and refreshing its token.
 */
package com.telnonia.irismingle.interactors;

import rx.Observable;

public interface IGcmInteractor {
    Observable<String> getDeviceId();

    Observable<Void> registerDevice();

    Observable<Void> refreshToken();
}

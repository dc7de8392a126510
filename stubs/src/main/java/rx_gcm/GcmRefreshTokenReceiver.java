// Stand-in for the RxGcm library's device-token refresh receiver.
package rx_gcm;

import rx.Observable;

public interface GcmRefreshTokenReceiver {
    void onTokenReceive(Observable<TokenUpdate> oTokenUpdate);
}

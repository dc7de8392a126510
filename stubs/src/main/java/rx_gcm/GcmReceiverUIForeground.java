// Stand-in for the RxGcm library's receiver of pushes that arrive while its screen is open.
package rx_gcm;

import rx.Observable;

public interface GcmReceiverUIForeground {
    String target();

    void onTargetNotification(Observable<Message> oMessage);

    void onMismatchTargetNotification(Observable<Message> oMessage);
}

// Stand-in for the RxGcm library's receiver of pushes that arrive with no screen open.
package rx_gcm;

import rx.Observable;

public interface GcmReceiverUIBackground {
    void onNotification(Observable<Message> oMessage);
}

// Stand-in for the RxGcm library's data receiver (a device service, not rebuilt).
package rx_gcm;

import rx.Observable;

public interface GcmReceiverData {
    Observable<Message> onNotification(Observable<Message> oMessage);
}

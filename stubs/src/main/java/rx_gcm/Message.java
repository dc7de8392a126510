// Stand-in for the RxGcm library's push message (a device service, not rebuilt).
package rx_gcm;

import android.os.Bundle;

public class Message {

    private final String from;
    private final Bundle payload;

    public Message(String from, Bundle payload) {
        this.from = from;
        this.payload = payload;
    }

    public String from() {
        return from;
    }

    public Bundle payload() {
        return payload;
    }
}

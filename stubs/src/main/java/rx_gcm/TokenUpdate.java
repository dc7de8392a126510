// Stand-in for the RxGcm library's token update (a device service, not rebuilt).
package rx_gcm;

public class TokenUpdate {
}

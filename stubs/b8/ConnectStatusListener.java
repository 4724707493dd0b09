package b8;

/**
 * Stand-in for the BLE client library's connection status listener, registered per watch address:
 * hears a_2.STATUS_CONNECTED when the link is ready and a_2.STATUS_DISCONNECTED when it drops.
 */
public interface ConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}

// Stand-in for the request holder of a bundled BLE connection library (not served by any registry).
package connect;

/**
 * The connect request that a delayed result belongs to.
 */
public final class RequestHolder {
    public final ConnectRequest request;

    public RequestHolder(ConnectRequest request) {
        this.request = request;
    }
}

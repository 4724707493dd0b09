// Stand-in for the Nordic BLE library's MTU request fail callback (the shrunk copy bundled in the app).
package connection;

/**
 * Called when the MTU of a connection could not be set; it acts on its manager.
 */
public final class MtuFailureHandler {
    public final BleConnectionManager manager;

    public MtuFailureHandler(BleConnectionManager manager) {
        this.manager = manager;
    }
}

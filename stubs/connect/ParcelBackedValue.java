// Stand-in for the connect options of a bundled BLE connection library (not served by any registry).
package connect;

/**
 * How a GATT connection is made and where it got: autoRetry asks for one more attempt when the
 * first does not connect; state is the last connection state reported (1 connected).
 */
public final class ParcelBackedValue {
    public boolean autoRetry;
    public int state;
}

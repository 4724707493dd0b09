package p8;

/**
 * Stand-in for the BLE client library's search task: one scan of a kind (s, 2 = Bluetooth LE)
 * that runs for t ms.
 */
public final class h_2 {
    /** Scan kind; the client runs kind 2, a Bluetooth LE scan. */
    public int s;
    /** Duration in ms. */
    public int t;
}

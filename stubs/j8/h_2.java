package j8;

/**
 * Stand-in for the BLE client library's log constants: K is the tag its messages carry.
 */
public final class h_2 {
    public static final String K = "BleClient";
}

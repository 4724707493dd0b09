// Stand-in for the BLE link settings of Jieli's OTA SDK (not served by any registry).
package callback;

/**
 * The link's write size: data is split into packets of packetSize bytes.
 */
public class BleDataCallback {
    /** 20 bytes fit the default ATT MTU of 23. */
    public int packetSize = 20;
}

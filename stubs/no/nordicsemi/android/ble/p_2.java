// Stand-in for a request type of the Nordic Android BLE library (not served by Maven Central under this name).
package no.nordicsemi.android.ble;

/**
 * A BLE request source, handed to callbacks that do not read it.
 */
public class p_2 {
}

// Stand-in for the Nordic BLE library's status description interface (the shrunk copy bundled in the app).
package no.nordicsemi.android.ble;

/**
 * Describes a status code in words.
 */
public interface h_2 {
    String b();
}

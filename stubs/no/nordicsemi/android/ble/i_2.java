// Stand-in for the Nordic BLE library's connection request (the shrunk copy bundled in the app; not one to one with the served library).
package no.nordicsemi.android.ble;

/**
 * A request of a type that carries one value.
 */
public final class i_2 extends m_2 {
    public final int value;

    public i_2(int type, int value) {
        super(type);
        this.value = value;
    }
}

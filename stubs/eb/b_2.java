// Stand-in for the listener lookup of the BLE client library's receiver (no registry serves it).
package eb;

import java.util.Collections;
import java.util.List;

import bluetooth.BluetoothReceiver;

/**
 * Finds the listeners a receiver (kind 29: bluetooth.BluetoothReceiver) registered for a
 * listener type, which are kept under the type's simple name.
 */
public final class b_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The listeners for type, an empty list when there are none. */
    public List a(Class type) {
        List listeners = (List) ((BluetoothReceiver) owner).receiversByKey.get(type.getSimpleName());
        return listeners == null ? Collections.emptyList() : listeners;
    }
}

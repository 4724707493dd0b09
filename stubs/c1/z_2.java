// Stand-in for the broadcast handler base of the BLE client library (no registry serves it).
package c1;

import android.content.Intent;

import java.util.List;

/**
 * Handles one family of Bluetooth broadcasts for the library's receiver: k lists the actions it
 * takes, p handles one broadcast, and l finds the listeners registered for a listener type.
 */
public abstract class z_2 {
    public final eb.b_2 dispatcher;

    public z_2(eb.b_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract List k();

    public abstract void p(Intent intent);

    public List l(Class type) {
        return dispatcher.a(type);
    }
}

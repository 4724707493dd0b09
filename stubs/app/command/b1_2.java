// Stand-in for the Jieli RCSP callback event of one kind.
package app.command;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

/** A the event code, and for list events the device b and the parsed entries c. */
public class b1_2 {
    public final int a;
    public final BluetoothDevice b;
    public final ArrayList c;

    public b1_2(int code) {
        this(null, null, code);
    }

    public b1_2(BluetoothDevice device, ArrayList entries, int code) {
        this.a = code;
        this.b = device;
        this.c = entries;
    }
}

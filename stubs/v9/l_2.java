// Stand-in for the Jieli RCSP operation base.
package v9;

import android.bluetooth.BluetoothDevice;

/**
 * G is the connected device, l the watch operation, e checks that an operation can start, r sends
 * one command, i returns the device's info.
 */
public abstract class l_2 {
    public BluetoothDevice g;
    public jb.e_2 l;

    /** Returns true when the operation may start; otherwise callback has been told why not. */
    public abstract boolean e(ba.c_2 callback);

    public abstract wa.g_2 i();

    public abstract void r(BluetoothDevice device, ka.b_2 request, j9.j_2 callback);
}

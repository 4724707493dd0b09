// Stand-in for the Jieli RCSP callback event "phone status changed".
package a4;

import android.bluetooth.BluetoothDevice;

/** Device a, status b. */
public class y_2 {
    public final BluetoothDevice a;
    public final int b;

    public y_2(BluetoothDevice device, int status) {
        this.a = device;
        this.b = status;
    }
}

// Stand-in for the Jieli RCSP callback event "volume changed".
package app.dispatch;

import android.bluetooth.BluetoothDevice;

import app.touch.y_2;

/** Device a, volume b. */
public class l_2 {
    public final BluetoothDevice a;
    public final y_2 b;

    public l_2(BluetoothDevice device, y_2 volume) {
        this.a = device;
        this.b = volume;
    }
}

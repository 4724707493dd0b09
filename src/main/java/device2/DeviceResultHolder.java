/*
 * Holds a payload and an int type in final fields; onResult and setStatus have empty bodies and
 * change nothing.
 */
package device2;

import android.bluetooth.BluetoothDevice;

import app.touch.Settings;

public final class DeviceResultHolder {

    public final int type;
    public final Object payload;

    public DeviceResultHolder(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    public final void onResult(BluetoothDevice device, Settings settings) {
    }

    public final void setStatus(int status) {
    }
}

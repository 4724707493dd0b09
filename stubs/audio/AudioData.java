// Stand-in for a Jieli SDK callback holder the shrinker merged with other small classes (told apart by kind).
package audio;

import android.util.Log;

/**
 * kind tells which merged class an object is; as the device-info callback of a watch manager it
 * holds the manager and the device the answer is for. Kind 12 is the event dispatcher of Jieli's
 * Bluetooth manager (bluetooth2.ConnectionManager).
 */
public class AudioData {
    public final int kind;
    public Object manager;
    public Object device;

    public AudioData(int kind) {
        this.kind = kind;
    }

    /**
     * Posts a Bluetooth event. The app registers no listener for these events, so the event is
     * only logged.
     */
    public void post(Object event) {
        Log.d("BluetoothEvents", String.valueOf(event));
    }
}

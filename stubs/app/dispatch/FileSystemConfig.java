// Stand-in for the state Jieli's file-system managers share (Jieli SDK, not served by any registry).
package app.dispatch;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The storage handle last chosen for each device (by address), the pending file-system tasks, and
 * the main-thread handler they run on.
 */
public final class FileSystemConfig {
    public final Map<String, Integer> handles = new ConcurrentHashMap<>();
    public final List tasks = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void save(BluetoothDevice device, int tag) {
        if (device != null) {
            handles.put(device.getAddress(), tag);
        }
    }
}

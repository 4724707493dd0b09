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
 * The storage handle last chosen for each device (by address), the pending file-system tasks, the
 * main-thread handler they run on, and each device's external flash record.
 */
public final class FileSystemConfig {
    public final Map<String, Integer> handles = new ConcurrentHashMap<>();
    public final List tasks = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** What each device (by address) reported of its external flash. */
    public final Map<String, deviceinfo.DeviceInfo> deviceInfos = new ConcurrentHashMap<>();

    public deviceinfo.DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return device == null ? null : deviceInfos.get(device.getAddress());
    }

    public void putDeviceInfo(BluetoothDevice device, deviceinfo.DeviceInfo info) {
        if (device != null && info != null) {
            deviceInfos.put(device.getAddress(), info);
        }
    }

    /** The devices (by address) whose update resources are to be read from their file system. */
    public final List<String> otaResourceDevices = new ArrayList<>();

    /** Marks device's update resources to be read once its file system is open. */
    public void loadOtaResource(BluetoothDevice device) {
        if (device != null && !otaResourceDevices.contains(device.getAddress())) {
            otaResourceDevices.add(device.getAddress());
        }
    }

    public void save(BluetoothDevice device, int tag) {
        if (device != null) {
            handles.put(device.getAddress(), tag);
        }
    }
}

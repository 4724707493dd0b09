// Stand-in for a storage of Jieli's RCSP file browse (not served by any registry).
package files;

import android.bluetooth.BluetoothDevice;

/**
 * A storage of a device (USB, SD card, flash ...): its type, handle, name, category and whether
 * it is online.
 */
public class StorageItem {
    public BluetoothDevice device;
    public int type;
    public int handle;
    public boolean online;
    public String name;
    public int category;

    @Override
    public String toString() {
        return "StorageItem{type=" + type + ", handle=" + handle + ", online=" + online + ", name='" + name + "'}";
    }
}

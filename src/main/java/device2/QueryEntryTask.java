/*
 * After a command finishes, looks up the key through the manager's findDeviceData and returns the
 * FileInfo, or null when there is none. In mode 0, a found entry's tag is also saved to the
 * manager's store for that device; other modes only look it up. Both branches first cast the
 * command to FileStartPacket, so other commands throw ClassCastException.
 */
package device2;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import fileop.FileInfo;
import app.protocol3.FileStartPacket;
import util.FileUtils;

public final class QueryEntryTask extends FileUtils {

    public final int mode;
    public final BaseDeviceManager manager;
    public final String key;

    public QueryEntryTask(BaseDeviceManager manager, String key, int i) {
        super(0);
        this.mode = i;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object execute(BluetoothDevice device, CommandBase command) {
        switch (this.mode) {
            case 0:
                FileStartPacket extendedCommand = (FileStartPacket) command;
                FileInfo serverFileInfo = manager.findDeviceData(key);
                if (serverFileInfo != null) {
                    manager.store.save(device, serverFileInfo.tag);
                }
                return serverFileInfo;
            default:
                FileStartPacket extendedCommand2 = (FileStartPacket) command;
                return manager.findDeviceData(key);
        }
    }
}

package device2;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol3.FileStartPacket;
import track.TrackInfo;
import util.FileUtils;

public final class ReadInfoTask extends FileUtils {

    public final BaseDeviceManager manager;

    public ReadInfoTask(BaseDeviceManager manager) {
        super(0);
        this.manager = manager;
    }

    /**
     * Expects an FileStartPacket; others throw ClassCastException. Without a TrackInfo response it
     * returns null, otherwise the manager's FileInfo for the track name.
     */
    @Override
    public final Object execute(BluetoothDevice device, CommandBase command) {
        FileStartPacket extendedCommand = (FileStartPacket) command;
        TrackInfo trackInfo = ((TrackInfo) extendedCommand.response);
        if (trackInfo == null)
            return null;
        return manager.findDeviceData(trackInfo.name);
    }
}

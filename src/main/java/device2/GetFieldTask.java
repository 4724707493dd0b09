/*
 * Reads a result from a finished command, chosen by kind: 0 returns the TrackInfo response's name,
 * 1 its value, and any other kind returns TRUE, which is how jumpToUpdate uses kind 2. Every
 * branch casts the command to FileStartPacket, so other commands throw ClassCastException, and a
 * missing response gives null for kinds 0 and 1.
 */
package device2;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;
import app.protocol3.FileStartPacket;
import track.TrackInfo;
import util.FileUtils;

public final class GetFieldTask extends FileUtils {

    public final int kind;

    public GetFieldTask(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object execute(BluetoothDevice device, CommandBase command) {
        switch (this.kind) {
            case 0:
                FileStartPacket extendedCommand = (FileStartPacket) command;
                TrackInfo trackInfo = ((TrackInfo) extendedCommand.response);
                if (trackInfo == null)
                    return null;
                return trackInfo.name;
            case 1:
                FileStartPacket extendedCommand2 = (FileStartPacket) command;
                TrackInfo trackInfo2 = ((TrackInfo) extendedCommand2.response);
                if (trackInfo2 == null)
                    return null;
                return trackInfo2.value;
            default:
                FileStartPacket extendedCommand3 = (FileStartPacket) command;
                return Boolean.TRUE;
        }
    }
}

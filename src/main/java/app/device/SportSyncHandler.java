/*
 * Drives a paged sync of step, calorie and distance records. startRead clears the three lists,
 * stores the sync type and sends a request whose byte 2 is 1; readNext sends the same layout with
 * byte 2 set to 2. The stored type is reused, so startRead must run before readNext. Incoming data
 * passed to vp_a is ignored.
 */
package app.device;

import java.util.concurrent.CopyOnWriteArrayList;

import com.evmero.protocol.ProtocolOperator;

import app.listener.SyncListener;
import app.media.dispatch.DeviceAddress;
import app.response.Options;

public final class SportSyncHandler extends ProtocolOperator {
    /**
     * Set by startRead and copied into byte 3 of every readNext request.
     */
    public int syncMode;

    /**
     * Emptied at the start of each sync so that records from earlier runs do not mix in.
     */
    public CopyOnWriteArrayList stepRecords = new CopyOnWriteArrayList();
    public CopyOnWriteArrayList calorieRecords = new CopyOnWriteArrayList();
    public CopyOnWriteArrayList distanceRecords = new CopyOnWriteArrayList();

    @Override
    public final void startRead(DeviceAddress deviceAddress, String command, Options options, int syncType, SyncListener callback) {
        // The caller's listener is not forwarded; the superclass receives null.
        super.startRead(deviceAddress, command, options, syncType, null);
        syncMode = syncType;

        byte[] packet = new byte[20];
        packet[0] = -109;
        packet[1] = (byte) 8;
        packet[2] = (byte) 1;
        packet[3] = (byte) syncMode;

        stepRecords.clear();
        calorieRecords.clear();
        distanceRecords.clear();

        super.send(packet, deviceAddress, command, options);
    }

    @Override
    public final void vp_a(byte[] dataMaybe) {

    }

    @Override
    public final void readNext(DeviceAddress deviceAddress, String command, Options options) {
        super.readNext(deviceAddress, command, options);

        byte[] packet = new byte[20];
        packet[0] = -109;
        packet[1] = (byte) 8;
        packet[2] = (byte) 2;
        packet[3] = (byte) syncMode;

        super.send(packet, deviceAddress, command, options);
    }
}

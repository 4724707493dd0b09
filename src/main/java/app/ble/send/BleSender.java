/*
 * Splits outgoing bytes into packets and queues them on a worker send thread, always addressed to
 * the fixed service and characteristic UUIDs from ServiceUuids. The device, gatt and sendThread
 * fields must be set first: sendData does nothing unless a send thread exists and the stored gatt
 * belongs to the stored device. release stops the thread, after which sendData queues nothing
 * until a new thread is assigned.
 */
package app.ble.send;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import app.log.BleUtils;
import callback.BleDataCallback;
import com.evmero.protocol.util.BleSendCallback;
import device.auth.ServiceUuids;

import java.util.UUID;

public final class BleSender {

    public static final String TAG = BleSender.class.getSimpleName().concat("-\u6770\u7406-");
    /**
     * Passed as the callback of every queued packet, so all packets share this one instance.
     */
    public final BleSendCallback pendingTasks = new BleSendCallback();
    public SendBleDataThread  sendThread;
    public BleDataCallback callback;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public BleSender() {
    }


    public final void release() {
        SendBleDataThread sendThread = this.sendThread;
        if (sendThread != null) {
            synchronized (sendThread) {
                // The thread's running flag is cleared and notifyTask is called while holding the
                // thread's monitor, and only then is the reference dropped.
                sendThread.running = false;
                sendThread.notifyTask(null);
            }
            this.sendThread = null;
        }
    }

    // Splits the data into packets of the configured size and queues each one on the send thread.
    public final void sendData(byte[] data) {
        BluetoothDevice device = this.device;
        UUID firstUuid = ServiceUuids.firstUuid;
        UUID secondUuid = ServiceUuids.secondUuid;
        if (this.sendThread != null) {
            BluetoothGatt gatt = this.gatt;
            // Guards against queueing writes on a connection that belongs to a different device
            // than the one currently stored.
            if (gatt != null && BleUtils.areEqual(device, gatt.getDevice())) {
                SendBleDataThread sendThread = this.sendThread;
                BluetoothGatt gatt2 = this.gatt;
                BleSender sender = sendThread.sender;
                // Null or empty data, or a missing UUID, gatt or sender, makes the call return
                // without queueing anything.
                if (sender != null && gatt2 != null && firstUuid != null && secondUuid != null && data != null && data.length != 0) {
                    // The size comes from the send thread's sender rather than this instance, and
                    // a size of zero would throw ArithmeticException at the division below.
                    int packetSize = sender.callback.packetSize;
                    Log.d("SendBleDataThread", "addSendTask : " + packetSize);
                    // With 45 bytes and a packet size of 20, this gives 2 full packets covering
                    // bytes 0 to 19 and 20 to 39.
                    int fullPackets = data.length / packetSize;
                    int i = 0;
                    BleSendCallback pendingTasks = this.pendingTasks;
                    while (i < fullPackets) {
                        byte[] packet = new byte[packetSize];
                        System.arraycopy(data, i * packetSize, packet, 0, packetSize);
                        sendThread.addSendTask(gatt2, firstUuid, secondUuid, packet, pendingTasks);
                        i++;
                    }
                    // In the same example, 5 bytes remain and are copied from offset 40 into a
                    // shorter final packet, queued after the full ones.
                    int remainingBytes = data.length % packetSize;
                    if (remainingBytes != 0) {
                        byte[] packet = new byte[remainingBytes];
                        int offset = data.length - remainingBytes;
                        System.arraycopy(data, offset, packet, 0, remainingBytes);
                        sendThread.addSendTask(gatt2, firstUuid, secondUuid, packet, pendingTasks);
                    }
                }
            }
        }
    }


}

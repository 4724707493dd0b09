/*
 * Represents one pending write of a byte array to a characteristic of a service on a GATT
 * connection, together with a mutable status and a callback. Identity for equals and hashCode
 * rests only on the connection, service UUID and characteristic UUID, so the payload, status and
 * callback never affect it.
 */
package app.ble.send;

import android.bluetooth.BluetoothGatt;

import com.evmero.protocol.util.BleSendCallback;

import java.util.Arrays;
import java.util.UUID;

public final class BleSendTask {
    public final UUID serviceUUID;
    public final UUID characteristicUUID;
    public final byte[] data;
    public int status = -1;
    public BleSendCallback callback;
    public final BluetoothGatt gatt;
    public BleSendTask(BluetoothGatt gatt, UUID serviceUUID, UUID characteristicUUID, byte[] data, BleSendCallback callback) {
        this.gatt = gatt;
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two tasks with different data still compare equal when they target the same connection,
        // service and characteristic.
        if (obj instanceof BleSendTask) {
            BleSendTask task = (BleSendTask) obj;
            if (this.gatt != null && this.serviceUUID != null && this.characteristicUUID != null && this.gatt.equals(task.gatt) && this.serviceUUID.equals(task.serviceUUID) && this.characteristicUUID.equals(task.characteristicUUID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With any key field null, the identity hash of Object is used instead of the field sum.
        if (this.gatt == null || this.serviceUUID == null || this.characteristicUUID == null) {
            return super.hashCode();
        }
        // Summing the three hashes keeps the result independent of the payload, matching equals.
        return 0 + this.gatt.hashCode() + this.serviceUUID.hashCode() + this.characteristicUUID.hashCode();
    }

    @Override
    public final String toString() {
        return "BleSendTask{mGatt=" + this.gatt + ", serviceUUID=" + this.serviceUUID + ", characteristicUUID=" + this.characteristicUUID + ", data=" + Arrays.toString(this.data) + ", status=" + this.status + ", mCallback=" + this.callback + '}';
    }
}

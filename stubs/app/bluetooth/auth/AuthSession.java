// Stand-in for the GATT worker of the bundled BLE request library (not served by any registry).
package app.bluetooth.auth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * The open GATT link that the steps of a request work on. command is the link's state: 0 not
 * connected, 2 connected, 19 services discovered. Each verify method starts one GATT operation
 * and tells whether it could be started; its result comes back through the step's listener.
 */
public final class AuthSession {
    /** The client characteristic configuration descriptor, which turns notifications on and off. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGatt gatt;
    public final BluetoothDevice device;
    public int command;

    public AuthSession(BluetoothGatt gatt, int command) {
        this.gatt = gatt;
        this.device = gatt.getDevice();
        this.command = command;
    }

    private BluetoothGattCharacteristic find(UUID service, UUID characteristic) {
        BluetoothGattService found = gatt.getService(service);
        return found == null ? null : found.getCharacteristic(characteristic);
    }

    /** Writes data to the characteristic, with the device's answer. */
    public boolean verifyData(UUID service, UUID characteristic, byte[] data) {
        return write(find(service, characteristic), data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /** Writes data to the characteristic without an answer. */
    public boolean verifyByteData(UUID service, UUID characteristic, byte[] data) {
        return write(find(service, characteristic), data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }

    private boolean write(BluetoothGattCharacteristic target, byte[] data, int writeType) {
        if (target == null) {
            return false;
        }
        target.setWriteType(writeType);
        return gatt.writeCharacteristic(target, data, writeType) == BluetoothGatt.GATT_SUCCESS;
    }

    /** Reads the characteristic. */
    public boolean verifyServiceChar(UUID service, UUID characteristic) {
        BluetoothGattCharacteristic target = find(service, characteristic);
        return target != null && gatt.readCharacteristic(target);
    }

    /** Turns the characteristic's notifications on or off. */
    public boolean verifyServiceUuidCheck(UUID service, UUID characteristic, boolean enable) {
        return subscribe(service, characteristic, enable,
                enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    }

    /** Turns the characteristic's indications on. */
    public boolean verifyUuidPair(UUID service, UUID characteristic) {
        return subscribe(service, characteristic, true, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    private boolean subscribe(UUID service, UUID characteristic, boolean enable, byte[] value) {
        BluetoothGattCharacteristic target = find(service, characteristic);
        if (target == null || !gatt.setCharacteristicNotification(target, enable)) {
            return false;
        }
        BluetoothGattDescriptor config = target.getDescriptor(CLIENT_CONFIG);
        return config != null && gatt.writeDescriptor(config, value) == BluetoothGatt.GATT_SUCCESS;
    }

    /** Reads the descriptor of the characteristic. */
    public boolean verifyThreeUuids(UUID service, UUID characteristic, UUID descriptor) {
        BluetoothGattCharacteristic target = find(service, characteristic);
        BluetoothGattDescriptor found = target == null ? null : target.getDescriptor(descriptor);
        return found != null && gatt.readDescriptor(found);
    }

    /** Writes value to the descriptor of the characteristic. */
    public boolean verifyKey(UUID service, UUID characteristic, UUID descriptor, byte[] value) {
        BluetoothGattCharacteristic target = find(service, characteristic);
        BluetoothGattDescriptor found = target == null ? null : target.getDescriptor(descriptor);
        return found != null && gatt.writeDescriptor(found, value) == BluetoothGatt.GATT_SUCCESS;
    }

    /** Asks for an MTU of the given size. */
    public boolean verifyIntValue(int mtu) {
        return gatt.requestMtu(mtu);
    }

    /** Reads the link's signal strength. */
    public boolean verifyStatus() {
        return gatt.readRemoteRssi();
    }
}

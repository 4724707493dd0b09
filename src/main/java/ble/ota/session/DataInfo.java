/*
 * Mutable record describing one packet exchange with a device: the packet and its type, any bytes
 * received, the timeout and send time, how many times it has been resent and a HealthBridge
 * callback. All fields are public and unchecked, so callers fill and read them directly, and
 * toString prints them together.
 */
package ble.ota.session;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import app.health.bridge.HealthBridge;
import util.ByteUtils;
import app.protocol.BasePacket;

public final class DataInfo {

    public BluetoothDevice device;


    public int type;

    public byte[] recvData;

    public BasePacket basePacket;

    public int timeoutMs;

    public long sendTime;

    public int reSendCount;

    public HealthBridge callback;


    @NonNull
    @Override
    public String toString() {
        // isSend is always printed as false because it is not a field. recvData is shown through
        // ByteUtils.toHexString.
        return "DataInfo{" +
                "type=" + type +
                ", recvData=" + ByteUtils.toHexString(recvData) +
                ", basePacket=" + basePacket +
                ", timeoutMs=" + timeoutMs +
                ", callback=" + callback +
                ", device=" + device +
                ", reSendCount=" + reSendCount +
                ", isSend=" + false +
                ", sendTime=" + sendTime +
                '}';
    }
}

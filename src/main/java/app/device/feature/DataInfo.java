/*
 * A plain holder with no logic besides toString; it bundles a Bluetooth device, a packet, received
 * bytes, a callback container, a send time, a timeout and a resend count.
 */
package app.device.feature;

import android.bluetooth.BluetoothDevice;

import app.protocol2.BasePacket;
import app.session.Container;
import bytes.ByteUtils;

public final class DataInfo {
    public BluetoothDevice device;
    public int reSendCount;
    public BasePacket basePacket;
    public byte[] recvData;
    public Container rcspCmdCallback;
    public long sendTime;
    /**
     * Starts at 2000 for every new instance, while the other fields start at zero or null.
     */
    public int timeoutMs = 2000;
    public int type;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataInfo{");
        sb.append("device=").append(this.device);
        sb.append(", type=").append(this.type);
        sb.append(", recvData=").append(ByteUtils.toHex(this.recvData));
        sb.append(", basePacket=").append(this.basePacket);
        sb.append(", timeoutMs=").append(this.timeoutMs);
        sb.append(", mRcspCmdCallback=").append(this.rcspCmdCallback);
        sb.append(", reSendCount=").append(this.reSendCount);
        // isSend is printed as the constant false, and no field backs it.
        sb.append(", isSend=false");
        sb.append(", sendTime=").append(this.sendTime);
        sb.append('}');
        return sb.toString();
    }
}

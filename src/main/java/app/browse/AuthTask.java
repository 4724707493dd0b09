/*
 * Holds the state of one authentication attempt for a device in public mutable fields, and renders
 * that state for logs with randomData shown as hex.
 */
package app.browse;

import android.bluetooth.BluetoothDevice;

import strings.ToStringHelper;

import util.ByteUtils;

public final class AuthTask {
    public BluetoothDevice device;
    public boolean authProgressResult;
    public boolean authDevice;
    public byte[] randomData;
    public int retryNum;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthTask{device=");
        sb.append(device);
        sb.append(", isAuthProgressResult=");
        sb.append(authProgressResult);
        sb.append(", isAuthDevice=");
        sb.append(authDevice);
        sb.append(", randomData=");
        sb.append(ByteUtils.toHexString(randomData));
        sb.append(", retryNum=");
        // appendLast adds retryNum and the closing brace, which completes the brace-delimited
        // format opened by the first append.
        return ToStringHelper.appendLast(sb, retryNum, '}');
    }
}

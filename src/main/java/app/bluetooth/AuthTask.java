/*
 * Mutable record of one device authentication attempt: the device, two result flags, the random
 * bytes and a retry count.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import util.ByteUtils;
import strings.ToStringHelper;

public final class AuthTask {
    public BluetoothDevice device;
    public boolean isAuthProgressResult;
    public boolean isAuthDevice;
    public byte[] randomData;
    public int retryNum;

    @Override
    public final String toString() {
        // The random bytes are printed as hex; retryNum and the closing brace are appended by the
        // helper, not the builder chain.
        return ToStringHelper.appendLast(new StringBuilder("AuthTask{device=").append(this.device)
                .append(", isAuthProgressResult=").append(this.isAuthProgressResult)
                .append(", isAuthDevice=").append(this.isAuthDevice)
                .append(", randomData=").append(ByteUtils.toHexString(this.randomData)).append(", retryNum="),
                this.retryNum, '}');
    }
}

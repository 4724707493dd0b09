/*
 * Parameter whose serialized form is exactly the byte array given to the constructor, returned
 * without copying.
 */
package ble.command;

import app.protocol.BaseParameter;

public final class BytesParam extends BaseParameter {
    public final byte[] data3;

    public BytesParam(byte[] data) {
        super(2);
        this.data3 = data;
    }

    @Override
    public byte[] toBytes() {
        return data3;
    }
}

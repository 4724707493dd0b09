/*
 * An immutable triple of length, type and raw bytes; toString prints the bytes in hex.
 */
package app.device.feature;

import bytes.ByteUtils;

public final class LtvBean {
    public final int len;
    public final byte[] data;
    public final int type;

    public LtvBean(int len, byte[] data, int type) {
        // len is stored as given and is not checked against data.length, and the array reference
        // is kept without a copy.
        this.len = len;
        this.type = type;
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LtvBean{");
        sb.append("len=").append(this.len);
        sb.append(", type=").append(this.type);
        sb.append(", data=").append(ByteUtils.toHex(this.data));
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Wraps a byte array without copying it; toString renders the bytes through ByteUtils.toHexString.
 */
package device;

import util.ByteUtils;

public final class BellArgs {
	public final byte[] data;

	public BellArgs(final byte[] bArr) {
		this.data = bArr;
	}

	@Override
	public final String toString() {
		return "BellArgs{data=" + ByteUtils.toHexString(this.data) + '}';
	}
}

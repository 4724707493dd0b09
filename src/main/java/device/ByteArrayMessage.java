/*
 * RawParam subclass that forwards its byte array and int unchanged.
 */
package device;

import ble.command.RawParam;

public final class ByteArrayMessage extends RawParam {
	public ByteArrayMessage(final byte[] bArr, final int i) {
		super(bArr, i);
	}
}

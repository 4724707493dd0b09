/*
 * Param subclass that forwards its op byte and variant to Param unchanged.
 */
package device;

public final class BytePayload extends Param {
	public BytePayload(byte b, int i) {
		super(b, i);
	}
}

/*
 * RawParam subclass adding nothing: an op byte followed by a raw payload.
 */
package app.protocol.cmd;

public final class RawCmd extends RawParam {
	public RawCmd(byte op, byte[] data) {
		super(op, data);
	}
}

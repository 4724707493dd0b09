/*
 * Type 2 parameter serialising an op byte followed by a caller-given payload.
 */
package app.protocol.cmd;

import java.nio.ByteBuffer;

import app.protocol.BaseParameter;

public abstract class RawParam extends BaseParameter {
	public final byte op;
	public final byte[] payload;

	public RawParam(byte op, byte[] data) {
		super(2);
		this.op = op;
		this.payload = data;
	}

	@Override
	public final byte[] toBytes() {
		byte[] data = payload;
		// The buffer fits exactly, so a 3-byte payload yields 4 bytes.
		return ByteBuffer.allocate(data.length + 1).put(this.op).put(data).array();
	}
}

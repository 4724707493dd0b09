/*
 * Type 2 parameter holding one op byte, serialised as that byte alone.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;

public class OpParam extends BaseParameter {
	public final byte op;

	public OpParam(byte op) {
		super(2);
		this.op = op;
	}

	@Override
	public byte[] toBytes() {
		return new byte[]{this.op};
	}
}

/*
 * Type 2 parameter that sends one byte, the low 8 bits of the op code.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;

public final class OpCodeParam extends BaseParameter {
	public final int value;

	public OpCodeParam(int opCode) {
		super(2);
		this.value = opCode;
	}

	@Override
	public final byte[] toBytes() {
		return new byte[]{(byte) this.value};
	}
}

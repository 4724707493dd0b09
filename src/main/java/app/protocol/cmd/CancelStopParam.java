/*
 * Serialises a cancel or stop parameter as two bytes, op then code; mode changes only the label
 * and field name that toString prints.
 */
package app.protocol.cmd;

// mode 0 describes a cancel parameter, any other mode a stop parameter
public final class CancelStopParam extends OpParam {
	public byte code;
	public final int mode;
	public CancelStopParam(byte op, int mode) {
		super(op);
		this.mode = mode;
	}

	@Override
	public final byte[] toBytes() {
		byte[] bytes;
		// Both modes produce identical bytes, so mode matters only for toString.
		switch (mode) {
			case 0:
				bytes = new byte[]{this.op, this.code};
				break;
			default:
				bytes = new byte[]{this.op, this.code};
		}
		return bytes;
	}

	@Override
	public final String toString() {
		StringBuilder sb;
		char closing;
		switch (mode) {
			case 0:
				sb = new StringBuilder("CancelParam{op=").append(this.op).append(", reason=");
				closing = '}';
				break;
			default:
				sb = new StringBuilder("StopParam{op=").append(this.op).append(", ret=");
				closing = '}';
		}
		// code prints as a signed byte, so 0xFF shows as -1.
		sb.append(this.code);
		sb.append(closing);
		return sb.toString();
	}
}

/*
 * A second RawParam subclass that behaves exactly like RawCmd.
 */
package app.protocol.cmd;

public final class RawCmdTwo extends RawParam {
	public RawCmdTwo(byte op, byte[] data) {
		super(op, data);
	}
}

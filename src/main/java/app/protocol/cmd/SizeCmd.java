/*
 * Read command 0x24 with an OpParam, named by its canonical class name.
 */
package app.protocol.cmd;

import app.protocol2.ReadCommand;

public final class SizeCmd extends ReadCommand {
	public SizeCmd(OpParam opParam) {
		super(0x24, SizeCmd.class.getCanonicalName(), opParam);
	}
}

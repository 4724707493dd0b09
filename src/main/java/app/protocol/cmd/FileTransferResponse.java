/*
 * A BaseParameter carrying a public CRC16 flag; toString prints only that flag, not the type given
 * to the constructor.
 */
package app.protocol.cmd;

import app.protocol.BaseParameter;

public final class FileTransferResponse extends BaseParameter {
	public boolean hasCrc16;

	public FileTransferResponse(int some) {
		super(some);
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("FileTransferResponse{hasCrc16=");
		builder.append(this.hasCrc16);
		builder.append('}');
		builder.append(' ');
		return builder.toString();
	}
}

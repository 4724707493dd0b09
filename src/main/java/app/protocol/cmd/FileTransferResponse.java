package app.protocol.cmd;

import response.AdvDataBuilder;

/**
 * toString reports only hasCrc16, which stays false until assigned.
 */
public final class FileTransferResponse extends AdvDataBuilder {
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

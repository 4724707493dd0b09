/*
 * Extends the device parameter with one trailing CRC16 flag byte in both directions, so the bytes
 * are op, a 4-byte dev, then 1 or 0.
 */
package app.protocol.cmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class FileTransferParam extends DevParamBase {
	public boolean hasCrc16;

	public FileTransferParam(byte op, int variant) {
		super(op, variant);
	}

	public FileTransferParam(byte[] bytes) {
		super(bytes);
	}

	@Override
	public final byte[] toBytes2() {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try {
			stream.write(super.toBytes2());
			// true writes 1 and false writes 0, matching the == 1 test in parse.
			stream.write(this.hasCrc16 ? 1 : 0);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return stream.toByteArray();
	}

	@Override
	public final int parse(byte[] data) {
		int offset = super.parse(data);
		// one extra byte flags whether a CRC16 is present
		if (offset != 0 && offset + 1 <= data.length) {
			// Any byte other than 1, such as 2, reads as false; a missing byte leaves the flag
			// unchanged.
			this.hasCrc16 = (data[offset++] & 0xff) == 1;
		}
		return offset;
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder()).append("FileTransferParam{hasCrc16=");
		builder.append(this.hasCrc16);
		builder.append(", dev=");
		builder.append(this.dev);
		builder.append(", op=");
		builder.append(this.op);
		builder.append('}');
		builder.append(' ');
		return builder.toString();
	}
}

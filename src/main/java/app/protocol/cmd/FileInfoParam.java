package app.protocol.cmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.protocol.BaseParameter;

import util.ByteUtils;

public final class FileInfoParam extends BaseParameter {
	public int fileSize, crc, fileType;
	public String fileName;

	public FileInfoParam(int wanted) {
		super(wanted);
	}

	/**
	 * A file a device asks to check (CheckCmd): its type, its 2-byte CRC and its size.
	 */
	public FileInfoParam(byte fileType, short crc, int fileSize) {
		super(2);
		this.fileType = fileType;
		this.crc = crc;
		this.fileSize = fileSize;
	}

	@Override
	public final byte[] toBytes() {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			stream.write(ByteUtils.intToBytes(this.fileSize));
			// write(int) emits only the low byte, so fileType must fit in one byte.
			stream.write(this.fileType);
			stream.write(ByteUtils.intToBytes(this.crc));
			String name = this.fileName;
			byte[] nameBytes;
			int length;
			// A null name is sent as a zero length with no name bytes.
			if (name == null) {
				nameBytes = null;
				length = 0;
			} else {
				// getBytes uses the default charset, so the length counts bytes, not characters.
				nameBytes = name.getBytes();
				length = nameBytes.length;
			}
			// the name is always preceded by its byte length
			stream.write(ByteUtils.shortToBytes(length));
			if (length > 0) {
				stream.write(nameBytes);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stream.toByteArray();
	}
}

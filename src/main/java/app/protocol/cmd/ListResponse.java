/*
 * Parses a received list payload into 4-byte b_2 entries kept in a raw ArrayList.
 */
package app.protocol.cmd;

import java.util.ArrayList;

import com.evmero.protocol.util.b_2;

import app.protocol.BaseParameter;

// a type byte followed by 4-byte entries; only type 0 is parsed
public final class ListResponse extends BaseParameter {
	public final ArrayList items;
	public final byte type;

	public ListResponse(byte[] param) {
		super(0x3);
		// param must hold at least one byte, or reading the type throws.
		this.type = param[0];
		this.items = new ArrayList();
		int i = 1;

		while (i < param.length) {
			if (this.type == 0) {
				// A tail shorter than 4 bytes throws; a 6-byte payload reads one entry, then
				// fails.
				byte first = param[i];
				byte second = param[i + 1];
				byte third = param[i + 2];
				byte fourth = param[i + 3];
				this.items.add(new b_2(first, second, third, fourth));
				i += 4;
			} else {
				break;
			}
		}
	}
}

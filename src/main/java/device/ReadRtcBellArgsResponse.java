/*
 * Splits a response payload into length-prefixed BellArgs entries in the constructor and lists
 * them in toString.
 */
package device;

import app.protocol.cmd.BaseResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReadRtcBellArgsResponse extends BaseResponse {
	public final ArrayList<BellArgs> bellArgs;

	public ReadRtcBellArgsResponse(byte[] bArr) {
		super(3);
		ArrayList arrayList = new ArrayList();
		if (bArr.length >= 1) {
			// Each entry starts with a length byte; the entry spans that byte plus the following bytes.
			int i = 0;
			while (i < bArr.length) {
				// The byte is signed, so a length of 0x80 or above makes i2 zero or negative and
				// stops the parse.
				int i2 = bArr[i] + 1;
				int i3 = i + i2;
				// Parsing stops at a zero length or at an entry that would run past the end,
				// dropping what remains. For example, {2,A,B,1,C} yields {2,A,B} and {1,C}.
				if (i3 > bArr.length || i2 <= 1) {
					break;
				}
				byte[] bArr2 = new byte[i2];
				System.arraycopy(bArr, i, bArr2, 0, i2);
				arrayList.add(new BellArgs(bArr2));
				i = i3;
			}
		}
		// An empty payload leaves this list empty.
		this.bellArgs = arrayList;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		ArrayList bellArgs = this.bellArgs;
		if (bellArgs != null) {
			Iterator it = bellArgs.iterator();
			while (it.hasNext()) {
				sb.append(((BellArgs) it.next()).toString());
				// A tab follows each entry, including the last one.
				sb.append("\t");
			}
		}
		return "ReadRtcBellArgsResponse{bellArgs=" + sb + '}';
	}
}

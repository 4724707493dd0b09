/*
 * Formats byte arrays as upper-case hex text, looking each nibble up in a 16-entry digit table.
 */
package app.util;

public abstract class HexUtils {
	public static final char[] HEX_DIGITS =
			{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	// upper-case hex, one comma-terminated pair per byte, e.g. "0A,FF,"
	public static String toHexString(byte[] bytes) {
		if (bytes == null) {
			return "null";
		} else if (bytes.length - 1 == -1) {
			return "[]";
		} else {
			char[] chars = new char[bytes.length * 2];

			for(int i = 0; i < bytes.length; ++i) {
				// The high nibble picks the first digit and the low nibble the second; masking
				// before the shift keeps negative bytes right, so -1 (0xFF) gives "FF".
				chars[i * 2] = HEX_DIGITS[(bytes[i] & 240) >> 4];
				chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 15];
			}

			String hex = new String(chars);
			int hexLength = hex.length();
			int pairCount = hexLength / 2;
			// The hex text always has an even length, so pairCount equals the byte count and this
			// branch never adds one.
			if (pairCount * 2 < hexLength) {
				++pairCount;
			}

			String[] pairs = new String[pairCount];
			int pairIndex = 0;

			for(int i = 0; i < hex.length(); ++i) {
				if (i % 2 == 0) {
					pairs[pairIndex] = "" + hex.charAt(i);
				} else {
					pairs[pairIndex] = pairs[pairIndex] + hex.charAt(i);
					++pairIndex;
				}
			}

			StringBuilder builder = new StringBuilder();

			for(int i = 0; i < pairCount; ++i) {
				builder.append(pairs[i]);
				builder.append(",");
			}

			return builder.toString();
		}
	}
}

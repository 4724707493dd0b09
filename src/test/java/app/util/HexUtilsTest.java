/*
 * Checks HexUtils.toHexString: each byte becomes two upper-case digits and a comma, an empty array
 * becomes "[]" and null becomes "null".
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexUtilsTest {
    @Test
    public void writesUpperCasePairsAndMarksNullAndEmpty() {
        // 0xA5 is negative as a byte: it must not sign-extend into the high digit.
        assertEquals("0A,A5,FF,", HexUtils.toHexString(new byte[] {0x0A, (byte) 0xA5, (byte) 0xFF}));
        assertEquals("[]", HexUtils.toHexString(new byte[0]));
        assertEquals("null", HexUtils.toHexString(null));
    }
}

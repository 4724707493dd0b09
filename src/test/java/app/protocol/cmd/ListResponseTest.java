/*
 * Builds a ListResponse from raw bytes and checks which entries it parses, how many there are, and
 * what each one contains.
 */
package app.protocol.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.evmero.protocol.util.b_2;

/**
 * The entries a list response reads.
 */
public class ListResponseTest {
    @Test
    public void typeZeroResponseKeepsEachEntrysBytes() {
        // The leading 0 is the type, and the eight bytes after it form two four-byte entries, kept
        // in order.
        ListResponse response = new ListResponse(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8});
        assertEquals(2, response.items.size());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, ((b_2) response.items.get(0)).entry);
        assertArrayEquals(new byte[] {5, 6, 7, 8}, ((b_2) response.items.get(1)).entry);
    }
}

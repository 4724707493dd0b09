/*
 * Checks computeDelta sample by sample: 300 - 100 = 200 and 20 - (-40) = 60.
 */
package ble.command2;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The limb leads derived from leads I and II.
 */
public class DataFrameParserTest {
    @Test
    public void leadThreeIsLeadTwoLessLeadOne() {
        int[] leadOne = {100, -40};
        int[] leadTwo = {300, 20};
        assertArrayEquals(new int[] {200, 60}, DataFrameParser.computeDelta(leadOne, leadTwo, 2));
    }
}

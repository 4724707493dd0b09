/*
 * Builds a table sized to the length of EnumValues.values(3), mapping index 1 to 1, index 0 to 2
 * and index 2 to 3. The table is filled in a local array and assigned only afterwards, and at
 * least three values are needed.
 */
package app.device;

import app.enums.EnumValues;

public abstract class ModeOrdinalMap {
    public static final int[] threeValueMap;

    static {
        int[] map = new int[EnumValues.values(3).length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        threeValueMap = map;
    }
}

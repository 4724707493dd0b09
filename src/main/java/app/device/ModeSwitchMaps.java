/*
 * Builds two tables sized from EnumValues.values for 5 and for 2. In the five-value table, index i
 * maps to i + 1. The two-value table is created only after the first is filled and runs in
 * reverse, mapping index 1 to 1 and index 0 to 2. Fewer values than the indices written makes
 * class initialization fail.
 */
package app.device;

import app.enums.EnumValues;

public abstract class ModeSwitchMaps {
    public static final int[] fiveValueMap = new int[EnumValues.values(5).length];
    public static final int[] twoValueMap;

    static {
        try {
            fiveValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiveValueMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        twoValueMap = new int[EnumValues.values(2).length];
        try {
            twoValueMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            twoValueMap[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

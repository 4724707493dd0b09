/*
 * Builds a table sized to the number of DeviceType constants, in which indices 0 to 3 map to 1 to
 * 4 and any further entries stay 0. DeviceType needs at least four constants.
 */
package app.device;

import app.types.DeviceType;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$types$DeviceType;

    static {
        int[] map = new int[DeviceType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The field stays null until all four stores are done.
        $SwitchMap$app$types$DeviceType = map;
    }
}

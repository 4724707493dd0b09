/*
 * Fills, once at class load, an int array whose length comes from StringFormatter.values(5),
 * mapping positions 0 to 4 to the values 1 to 5 for switch lookups.
 */
package app.device;

import app.support.StringFormatter;

/** Lookup table from the ordinals of a five-constant enum to the values 1 to 5. */
public abstract class ModeSwitchMap {

    public static final int[] modeOrdinals;

    static {
        int[] ordinals = new int[StringFormatter.values(5).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        modeOrdinals = ordinals;
    }
}

/*
 * Fills two int tables when the class loads. modeMap sends ordinal 2 to case 1 and ordinal 1 to
 * case 2, and featureSupportMap sends ordinals 1 to 3 to themselves; every other ordinal stays 0.
 */
package app.device;

import health.FeatureSupport;
import support.StringFormatter;

/** Lookup tables from enum ordinals to switch case numbers. */
public abstract class FeatureSwitchMap {
    public static final int[] modeMap = new int[StringFormatter.enumValues(28).length];
    public static final int[] featureSupportMap;

    static {
        try {
            modeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        featureSupportMap = new int[FeatureSupport.values().length];
        try {
            featureSupportMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureSupportMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureSupportMap[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

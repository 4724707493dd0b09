/*
 * Holds a table from TriggerMode ordinal to a small case number, filled once when the class
 * initializes.
 */
package app.device;

import health.TriggerMode;

// Maps TriggerMode ordinals to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$health$TriggerMode = new int[TriggerMode.values().length];

    static {
        try {
            // Ordinal 2 maps to 1, 1 to 2 and 0 to 3; any further ordinals stay 0. Each store sits
            // in its own try block, so one failure does not block the rest.
            $SwitchMap$health$TriggerMode[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$health$TriggerMode[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$health$TriggerMode[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a table sized to the number of DetectModel constants, in which index 0 maps to 1 and
 * index 1 maps to 2, while every other entry stays 0.
 */
package app.device;

import health.DetectModel;

public abstract class ChannelSwitchMap {
    public static final int[] detectModelMap = new int[DetectModel.values().length];

    static {
        try {
            detectModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detectModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

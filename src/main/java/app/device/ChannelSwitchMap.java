package app.device;

import app.types.ChannelType;

public abstract class ChannelSwitchMap {
    /**
     * Ordinal 0 maps to case 1 and ordinal 1 to case 2; anything else maps to 0.
     */
    public static final int[] $SwitchMap$app$types$ChannelType = new int[ChannelType.values().length];

    static {
        try {
            $SwitchMap$app$types$ChannelType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$types$ChannelType[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

package app.device;

import app.constant.SyncDataType;

// Maps SyncDataType ordinals to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$constant$SyncDataType = new int[SyncDataType.values().length];

    static {
        try {
            $SwitchMap$app$constant$SyncDataType[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$constant$SyncDataType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$constant$SyncDataType[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Configuration whose meaning is chosen by type, fixed at construction: type 0 describes a
 * firmware update through the firmware path, reconnect, MTU and timeout fields, while type 1 uses
 * the text-transfer fields. Every field except type is mutable, so callers build an instance and
 * then set what they need.
 */
package ble.ota.session;

import androidx.annotation.NonNull;

/**
 * OTA升级配置
 */
public final class OtaConfigure {
    public final int type;
    public String firmwarePath;
    public boolean useReconnect;
    public boolean needChangeMtu;
    public int timeoutMs;
    /**
     * Type 1 configures a text transfer: whether it is on, the text's charset, whether it is
     * compressed, and the device it goes to.
     */
    public boolean enabled;
    public String charsetName;
    public boolean compressed;
    public Object deviceHandle;

    public OtaConfigure(int type) {
        this.type = type;
    }

    /**
     * Builds a type 0 configuration with 3000 in the field named for milliseconds and both
     * reconnect and MTU change turned off; firmwarePath stays null.
     */
    public static OtaConfigure createDefault() {
        OtaConfigure config = new OtaConfigure(0);
        config.timeoutMs = 3000;
        config.useReconnect = false;
        config.needChangeMtu = false;
        return config;
    }

    @NonNull
    @Override
    public String toString() {
        switch (type) {
            case 0: {
                return "BluetoothOTAConfigure{" +
                        "priority=" + 0 +
                        ", isUseReconnect=" + useReconnect +
                        ", isUseAuthDevice=" + false +
                        ", bleIntervalMs=" + 500 +
                        ", timeoutMs=" + timeoutMs +
                        ", isUseJLServer=" + false +
                        ", firmwareFilePath='" + firmwarePath + '\'' +
                        ", scanFilterData='" + null + '\'' +
                        ", mtu=" + 20 +
                        ", isNeedChangeMtu=" + needChangeMtu +
                        ", bleScanMode=" + 0 +
                        ", firmwareFileData= " + 0 +
                        ", snGenerator=" + null +
                        ", isPriorityCallbackOtaFinish=" + false +
                        '}';
            }

            // Any type other than 0 reuses the same fields under other labels: timeoutMs prints as
            // devHandler, useReconnect as useFlash, needChangeMtu as firmwareHasCrc16 and
            // firmwarePath as encodeType.
            default: {
                return "Param{" +
                        "devHandler=" + timeoutMs +
                        ", appHasCrc16=" + true +
                        ", useFlash=" + useReconnect +
                        ", firmwareHasCrc16=" + needChangeMtu +
                        ", isOtherEncode=" + false +
                        ", encodeType=" + firmwarePath +
                        ", outputDirPath=" + null +
                        '}';
            }
        }
    }
}

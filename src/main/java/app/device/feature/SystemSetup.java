/*
 * Holds five settings-support flags for screen, vibration, DND mode, exercise and BT disconnect,
 * all false until a caller sets them.
 */
package app.device.feature;

public final class SystemSetup {
    public boolean isSupportBtDisconnectSetting;
    public boolean isSupportDNDMode;
    public boolean isSupportExerciseSetting;
    public boolean isSupportScreenSetting;
    public boolean isSupportVibrationSetting;

    /**
     * Prints the flags starting with isSupportScreenSetting, not in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SystemSetup{");
        sb.append("isSupportScreenSetting=").append(this.isSupportScreenSetting);
        sb.append(", isSupportVibrationSetting=").append(this.isSupportVibrationSetting);
        sb.append(", isSupportDNDMode=").append(this.isSupportDNDMode);
        sb.append(", isSupportExerciseSetting=").append(this.isSupportExerciseSetting);
        sb.append(", isSupportBtDisconnectSetting=").append(this.isSupportBtDisconnectSetting);
        sb.append('}');
        return sb.toString();
    }
}

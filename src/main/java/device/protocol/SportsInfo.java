/*
 * Holds a sport session's state as plain public fields, with no parsing of its own. The fields
 * start at Java defaults of zero, false and null, and toString prints every one of them.
 */
package device.protocol;

import java.util.Arrays;

public final class SportsInfo {

    public int heartRateMode;
    public boolean isNeedAppGPS;
    public int state;

    public int mode;
    public int sportId;

    public int endTime;

    public int recoveryTime;

    public short recordFileId;
    public int recordFileSize;

    public int readRealTimeDataInterval;
    /**
     * This array stays null until it is assigned. Arrays.toString then prints the word null
     * instead of throwing.
     */
    public int[] exerciseIntensityStates;

    @Override
    public String toString() {
        return "SportsInfo{" +
                "id=" + sportId +
                ", mode=" + mode +
                ", state=" + state +
                ", isNeedAppGPS=" + isNeedAppGPS +
                ", heartRateMode=" + heartRateMode +
                ", readRealTimeDataInterval=" + readRealTimeDataInterval +
                ", endTime=" + endTime +
                ", recoveryTime=" + recoveryTime +
                ", recordFileId=" + recordFileId +
                ", recordFileSize=" + recordFileSize +
                ", exerciseIntensityState=" + Arrays.toString(exerciseIntensityStates) +
                '}';
    }
}

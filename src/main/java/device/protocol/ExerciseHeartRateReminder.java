/*
 * Decodes the exercise heart-rate reminder payload. Byte 0 enables the reminder only when it
 * equals 1, byte 1 is the unsigned maximum heart rate and byte 2 is the signed space mode.
 */
package device.protocol;

import util.ByteUtils;

public final class ExerciseHeartRateReminder {
    public int maxHeartRate;
    public byte spaceMode;
    public boolean enable;

    public ExerciseHeartRateReminder(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            char[] chars = ByteUtils.CHAR_TABLE;
            this.enable = (bytes[0] & 0xff) == 1;
            int idx = 1;
            if (bytes.length > idx) {
                // The read is unsigned, so byte 0xB4 gives 180 rather than -76.
                maxHeartRate = bytes[idx++] & 0xff;
            }
            if (bytes.length > idx) {
                spaceMode = bytes[idx];
            }
        }
    }

    @Override
    public String toString() {
        return "ExerciseHeartRateReminder{" + "max=" + maxHeartRate +
                "spaceMode=" + spaceMode +
                ", enable=" + enable +
                '}';
    }
}

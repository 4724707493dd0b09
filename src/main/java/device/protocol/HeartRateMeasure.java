/*
 * Decodes the heart-rate measurement payload in the order enable flag, mode, maximum and minimum
 * heart rate. Each byte is read only when the array is long enough to hold it.
 */
package device.protocol;

import util.ByteUtils;

public final class HeartRateMeasure {
    //测量状态
    public boolean enable;
    public byte mode;
    //自定义的最大心率
    public int maxHeartRate = -1;
    //自定义的最小心率
    public int minHeartRate = -1;

    public HeartRateMeasure(byte[] source) {

        if (source != null && source.length != 0) {
            char[] chars = ByteUtils.CHAR_TABLE;
            enable = (source[0] & 0xff) == 1;
            int idx = 1;
            if (source.length > idx) {
                mode = source[idx++];
            }
            if (source.length > idx) {
                maxHeartRate = source[idx++] & 0xff;
            }
            if (source.length > idx) {
                minHeartRate = source[idx] & 0xff;
            }
        }
    }

    @Override
    public String toString() {
        return "HeartRateMeasure{" + "enable=" + enable +
                ", mode=" + mode +
                ", maxHeartRate=" + maxHeartRate +
                ", minHeartRate=" + minHeartRate +
                '}';
    }
}

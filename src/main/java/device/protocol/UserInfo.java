/*
 * Decodes the user profile payload: a two-byte height, weight and year, each joined by
 * ByteUtils.combineBytes, then one byte each for month, day and sex.
 */
package device.protocol;

import util.ByteUtils;

public final class UserInfo {
    public short height;
    public short weight;
    public int year;
    public byte month, day;
    public byte sex;

    public UserInfo(byte[] values) {
        if (values != null && values.length != 0) {
            int idx = 0;
            if (values.length >= 2) {
                // The cast keeps only the low 16 bits of the combined value for height, and the
                // same holds for weight.
                this.height = (short) ByteUtils.combineBytes(values[idx++], values[idx++]);
            }
            // A skipped field does not advance idx. In a 5-byte array, for example, the year check
            // fails and byte 4 is read as the month.
            if (values.length >= idx + 2) {
                this.weight = (short) ByteUtils.combineBytes(values[idx++], values[idx++]);
            }
            if (values.length >= idx + 2) {
                // Year is not cast, so it keeps the full combineBytes result.
                this.year = ByteUtils.combineBytes(values[idx++], values[idx++]);
            }
            if (values.length >= idx + 1) {
                this.month = values[idx++];
            }
            if (values.length >= idx + 1) {
                this.day = values[idx++];
            }
            if (values.length >= idx + 1) {
                this.sex = values[idx];
            }
        }
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "height=" + height +
                ", weight=" + weight +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", sex=" + sex +
                '}';
    }
}

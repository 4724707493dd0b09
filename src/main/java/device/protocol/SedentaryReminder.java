/*
 * Decodes the sedentary reminder payload: status, mode, a lunch-break flag set only by the value
 * 1, then start and end hour and minute pairs. The pairs are stored as raw signed bytes without
 * clamping.
 */
package device.protocol;

public final class SedentaryReminder {

    public byte status;
    public boolean freeLunchBreak;
    public byte mode;
    public byte startHour;
    public byte startMin;
    public byte endHour;
    public byte endMin;

    public SedentaryReminder(byte[] values) {
        if (values != null && values.length != 0) {
            this.status = values[0];
            // With a single byte, idx is 1 and every length check below fails, so only status is
            // set.
            int idx = values.length >= 2 ? 2 : 1;
            if (values.length >= 2) {
                this.mode = values[1];
            }
            // 是否开启休息与午餐
            if (values.length >= idx + 1) {
                this.freeLunchBreak = values[idx++] == 1;
            }
            // Each time pair needs both of its bytes. For example, [1, 0, 1, 9, 0, 18, 30] gives
            // lunch break on, a start of 9:00 and an end of 18:30.
            if (values.length >= idx + 2) {
                this.startHour = values[idx];
                this.startMin = values[++idx];
                idx++;
            }
            if (values.length >= idx + 2) {
                this.endHour = values[idx];
                this.endMin = values[++idx];
            }
        }
    }

    @Override
    public String toString() {
        return "SedentaryReminder{" +
                "status=" + status +
                ", freeLunchBreak=" + freeLunchBreak +
                ", mode=" + mode +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}

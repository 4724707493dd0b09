/*
 * Decodes a status byte followed by a start and end time. Each hour is clamped to 0 to 23 and each
 * minute to 0 to 59.
 */
package device.protocol;

public final class SleepDetection {
    public byte status;
    public byte startHour;
    public byte startMin;
    public byte endHour;
    public byte endMin;

    public SleepDetection(byte[] values) {
        if (values != null && values.length != 0) {
            this.status = values[0];
            int idx = 1;
            if (values.length >= idx + 2) {
                this.startHour = (byte) Math.max(Math.min(values[idx], 23), 0);
                this.startMin = (byte) Math.max(Math.min(values[++idx], 59), 0);
                idx++;
            }
            // The end pair needs both bytes after the start pair. For example, [1, 22, 30, 7, 0]
            // gives 22:30 to 7:00, while a 4-byte array sets only the start.
            if (values.length >= idx + 2) {
                this.endHour = (byte) Math.max(Math.min(values[idx], 23), 0);
                this.endMin = (byte) Math.max(Math.min(values[++idx], 59), 0);
            }
        }
    }

    @Override
    public String toString() {
        return "SleepDetection{" +
                "status=" + status +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}

/*
 * Decodes a status byte, an optional mode byte, and a start and end time, each clamped to valid
 * hours and minutes.
 */
package device.protocol;

public final class MultiStateWithModeSwitch {
    public byte status;
    public byte mode ;

    public byte startHour;
    public byte startMin;
    public byte endHour;
    public byte endMin;

    public MultiStateWithModeSwitch(byte[] values) {
        if (values != null && values.length != 0) {
            this.status = values[0];
            // Times start at index 2 when a mode byte exists. A 1-byte array fails both length
            // checks below, so index 1 is never read as a time.
            int idx = values.length >= 2 ? 2 : 1;
            if (values.length >= 2) {
                this.mode = values[1];
            }
            // 时、分限制在有效范围内
            if (values.length >= idx + 2) {
                // Bytes are signed, so 0xFF is -1 and clamps to 0, while an hour of 30 clamps to
                // 23. A time pair is read only when both of its bytes are present.
                this.startHour = (byte) Math.max(Math.min(values[idx], 23), 0);
                this.startMin = (byte) Math.max(Math.min(values[++idx], 59), 0);
                idx++;
            }
            if (values.length >= idx + 2) {
                this.endHour = (byte) Math.max(Math.min(values[idx], 23), 0);
                this.endMin = (byte) Math.max(Math.min(values[++idx], 59), 0);
            }
        }
    }

    @Override
    public String toString() {
        return "MultiStateWithModeSwitch{" +
                "status=" + status +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                ", mode=" + mode +
                '}';
    }
}

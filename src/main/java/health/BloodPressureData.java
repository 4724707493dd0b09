/*
 * Mutable snapshot of one blood-pressure reading, made with a status and filled in field by field
 * as the watch reports.
 */
package health;

/**
 * A blood-pressure measurement in progress on the watch: the pressures read so far, how far it
 * has got (0 to 100) and its status (1 measuring or done, 2 to 5 the watch's failure kinds).
 */
public final class BloodPressureData {
    public int status;
    public int highPressure;
    public int lowPressure;
    public int progress;

    /**
     * Only status is set here; the pressures and progress stay 0 until updated.
     */
    public BloodPressureData(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BloodPressureData{status=" + status + ", highPressure=" + highPressure + ", lowPressure="
                + lowPressure + ", progress=" + progress + '}';
    }
}

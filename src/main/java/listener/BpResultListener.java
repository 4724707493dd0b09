package listener;

import callback.Callback;
import health.BloodPressureData;

/**
 * Hears the blood-pressure measurement CommandRouter reads (mode 1).
 */
public interface BpResultListener extends Callback {
    /** Takes the measurement as the packet gives it: pressures, progress and status. */
    void onBloodPressure(BloodPressureData data);
}

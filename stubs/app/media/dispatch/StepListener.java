// Stand-in for the response callback of the bundled BLE request library (not served by any registry).
package app.media.dispatch;

import android.os.Bundle;

/**
 * Told once when a step of a Bluetooth request ends: its code (0 done, -1 failed) and the data
 * the step gathered.
 */
public interface StepListener {
    void onStep(int code, Bundle result);
}

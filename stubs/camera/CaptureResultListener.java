// Stand-in for CameraX's exposure capture result listener (not served by Maven Central).
package camera;

import concurrent.CallbackCompleter;

/**
 * Waits for the capture results that show a compensation index is applied, then completes.
 */
public final class CaptureResultListener {
    public final int index;
    public final CallbackCompleter completer;

    public CaptureResultListener(int index, CallbackCompleter completer) {
        this.index = index;
        this.completer = completer;
    }

    /**
     * Called with the compensation index a capture result reports; true once the target is
     * reached and the completer is set.
     */
    public boolean onCaptureResult(int reportedIndex) {
        if (reportedIndex != index) {
            return false;
        }
        completer.set(index);
        return true;
    }
}

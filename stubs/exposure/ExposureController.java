// Stand-in for CameraX's ExposureControl (not served by Maven Central).
package exposure;

import camera.CameraSessionHolder;
import camera.CaptureResultListener;

import concurrent.CallbackCompleter;

import errors.CameraException;

/**
 * Sets a camera's exposure compensation: the camera control (session), whether the camera is
 * running, its ExposureState (activeState), and the one change in flight.
 */
public final class ExposureController {
    public final Object session;
    public final Object activeState;
    public boolean running;
    public CallbackCompleter runningCompleter;
    public CaptureResultListener runningListener;

    public ExposureController(Object session, Object activeState) {
        this.session = session;
        this.activeState = activeState;
    }

    /**
     * Fails the change in flight, if any, and stops listening for its results.
     */
    public void cancelRunning() {
        if (runningCompleter != null) {
            runningCompleter.fail(new CameraException("Cancelled by another setExposureCompensationIndex()"));
            runningCompleter = null;
        }
        if (runningListener != null) {
            ((CameraSessionHolder) session).removeCaptureListener(runningListener);
            runningListener = null;
        }
    }
}

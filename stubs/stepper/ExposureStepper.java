// Stand-in for CameraX's exposure compensation setter (not served by Maven Central).
package stepper;

import camera.ExposureState;

import concurrent.CallbackCompleter;

/**
 * Records the compensation index asked for and the completer to answer when it is applied.
 */
public final class ExposureStepper {
    public final ExposureState state;
    public CallbackCompleter pending;

    public ExposureStepper(ExposureState state) {
        this.state = state;
    }

    public void applyExposure(int index, CallbackCompleter completer) {
        synchronized (state.lock) {
            state.compensation = index;
        }
        pending = completer;
    }
}

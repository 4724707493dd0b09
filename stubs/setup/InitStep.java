// Stand-in for a CameraX setup step (androidx.camera, not served as a plain jar here).
package setup;

import domain.CoreInstance;

/**
 * One step of setting up a CameraX instance; kind names the step.
 */
public final class InitStep {
    public final CoreInstance core;
    public final int kind;

    public InitStep(CoreInstance core, int kind) {
        this.core = core;
        this.kind = kind;
    }
}

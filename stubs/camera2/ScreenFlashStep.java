// Stand-in for CameraX's screen flash capture step (not served by Maven Central).
package camera2;

import controls.ScreenFlashUi;

/**
 * The screen flash a capture lights before it runs.
 */
public final class ScreenFlashStep {
    public final ScreenFlashUi screenFlash;

    public ScreenFlashStep(ScreenFlashUi screenFlash) {
        this.screenFlash = screenFlash;
    }
}

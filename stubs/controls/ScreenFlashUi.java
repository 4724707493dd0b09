// Stand-in for CameraX's ScreenFlash (not served by Maven Central).
package controls;

/**
 * Lights the screen for a front-camera capture and tells the listener when it is lit.
 */
public interface ScreenFlashUi {
    void apply(FlashListener listener);
}

// Stand-in for CameraX's ScreenFlashListener (not served by Maven Central).
package controls;

/**
 * Told when the screen flash is lit.
 */
public interface FlashListener {
    void onCompleted();
}

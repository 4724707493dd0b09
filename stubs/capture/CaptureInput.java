// Stand-in for CameraX's capture processing input (not served by Maven Central).
package capture;

import camera.Image;

/**
 * A captured image with its capture information.
 */
public final class CaptureInput {
    public final CaptureInfo info;
    public final Image image;

    public CaptureInput(CaptureInfo info, Image image) {
        this.info = info;
        this.image = image;
    }
}

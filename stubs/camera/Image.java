// Stand-in for CameraX's image proxy (not served by Maven Central).
package camera;

import cameracore.Disposable;

/**
 * An image from the camera: its format (an ImageFormat or PixelFormat code), size, planes and
 * the capture information it came with.
 */
public interface Image extends Disposable {
    int getFormat();

    int getWidth();

    int getHeight();

    Plane[] getPlanes();

    Object getImageInfo();
}

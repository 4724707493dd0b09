// Stand-in for CameraX's ImageWriter release listener (not served by Maven Central).
package capture;

import android.media.ImageWriter;

/**
 * Told when an ImageWriter gives back an image.
 */
public interface ImageWriterReleaseHandler {
    void onImageReleased(ImageWriter writer);
}

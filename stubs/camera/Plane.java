// Stand-in for CameraX's image plane (not served by Maven Central).
package camera;

import java.nio.ByteBuffer;

/**
 * One plane of an image: its bytes and how they are laid out.
 */
public interface Plane {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
}

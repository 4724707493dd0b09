// Stand-in for CameraX's ImageProxy.PlaneProxy.
package y;

import java.nio.ByteBuffer;

/** One plane of an image: its bytes c, row stride a and pixel stride b. */
public interface e1_2 {
    int a();

    int b();

    ByteBuffer c();
}

// Stand-in for Media3's RTSP message channel sender (not served by Maven Central).
package rtsp;

import java.io.OutputStream;

/**
 * Writes bytes to an RTSP connection.
 */
public final class BaseTransform {
    public final OutputStream output;

    public BaseTransform(OutputStream output) {
        this.output = output;
    }
}

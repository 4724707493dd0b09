// Stand-in for Media3's RtspMediaSource.RtspUdpUnsupportedTransportException (not served by Maven Central).
package rtsp;

import java.io.IOException;

/**
 * The server refused the RTP transport a SETUP asked for.
 */
public final class UnsupportedTransportException extends IOException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}

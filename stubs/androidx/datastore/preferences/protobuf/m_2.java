// Stand-in for an exception type the shrinker merged into this package (Media3's RTSP playback exception; not served by Maven Central).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * A streaming session failed.
 */
public class m_2 extends IOException {
    public m_2() {
    }

    public m_2(String message) {
        super(message);
    }

    public m_2(Throwable cause) {
        super(cause);
    }
}

// Stand-in for a CameraX capture session holder (androidx.camera, not served as a plain jar here).
package media.stream;

import media.core.SessionConfig;

/**
 * Holds the configuration of the capture session it opens.
 */
public class SessionHolder {
    public SessionConfig sessionConfig;
}

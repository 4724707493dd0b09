// Stand-in for CameraX's camcorder profile provider interface (not served by Maven Central).
package camcorder;

import android.media.CamcorderProfile;

/**
 * Looks up the camcorder profile of a camera for a quality level.
 */
public interface Listener {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    boolean hasCamcorderProfile(int cameraId, int quality);
}

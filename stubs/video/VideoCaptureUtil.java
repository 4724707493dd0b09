// Stand-in for CameraX's video capture check (not served by Maven Central).
package video;

import cameracore.UseCase;

/**
 * Tells video capture use cases apart from the others.
 */
public final class VideoCaptureUtil {
    /**
     * The use case that records video.
     */
    public static class VideoCapture extends UseCase {
    }

    public static boolean isVideoCapture(UseCase useCase) {
        return useCase instanceof VideoCapture;
    }
}

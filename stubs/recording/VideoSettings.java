// Stand-in for CameraX's VideoSpec (not served by Maven Central).
package recording;

/**
 * What a recording asks of its video: the frame rate it wants, 0 for the camera's.
 */
public final class VideoSettings {
    public final int frameRate;

    public VideoSettings(int frameRate) {
        this.frameRate = frameRate;
    }
}

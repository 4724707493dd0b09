// Stand-in for CameraX's MediaSpec (not served by Maven Central).
package recording;

/**
 * What a recording asks for.
 */
public final class MediaSpecImpl {
    public final VideoSettings videoSpec;

    public MediaSpecImpl(VideoSettings videoSpec) {
        this.videoSpec = videoSpec;
    }
}

// Stand-in for CameraX's capture type enum (not served by Maven Central).
package capturetype;

/**
 * What a camera use case captures.
 */
public enum CaptureType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED
}

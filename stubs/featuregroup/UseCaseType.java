// Stand-in for CameraX's use case type names in feature-group errors.
package featuregroup;

/** The use case kinds a feature can require. */
public enum UseCaseType {
    PREVIEW, VIDEO_CAPTURE, IMAGE_CAPTURE
}

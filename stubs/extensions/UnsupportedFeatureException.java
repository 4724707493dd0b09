// Stand-in for CameraX's unsupported-feature failure.
package extensions;

/** A feature the camera cannot provide was asked for. */
public class UnsupportedFeatureException extends Exception {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}

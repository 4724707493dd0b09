// Stand-in for CameraX's CameraCaptureResult (not served by Maven Central).
package config;

/**
 * What the camera reported for one capture; the callers only pass it on.
 */
public interface CaptureResult {
}

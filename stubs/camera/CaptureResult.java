// Stand-in for CameraX's capture result (not served by Maven Central).
package camera;

/**
 * The result of one capture request; the callers only pass it on.
 */
public class CaptureResult {
}

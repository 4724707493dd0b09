// Stand-in for CameraX's encoder profiles (not served by Maven Central).
package recorder;

/**
 * The stream settings of one recording quality; the callers only pass it on.
 */
public class Result {
}

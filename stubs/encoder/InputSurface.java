// Stand-in for CameraX's encoder surface input (not served by Maven Central).
package encoder;

/**
 * An encoder input that is fed through a surface.
 */
public class InputSurface {
}

// Stand-in for CameraX's FocusMeteringResult.
package y;

/** How a focus and metering action ended. */
public class f0 {
}

package y;

/**
 * Stand-in for CameraX's ImageProxy: one camera image.
 */
public interface f1_2 {
}

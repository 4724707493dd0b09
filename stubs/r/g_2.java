package r;

/**
 * Stand-in for the CameraX class whose name tags the camera repository's deinit future.
 */
public final class g_2 {
}

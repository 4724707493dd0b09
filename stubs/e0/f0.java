package e0;

/**
 * Stand-in for CameraX's CameraInternal: release frees the camera; its future tells when.
 */
public interface f0 {
    r7.w_2 release();
}

// Stand-in for CameraX's CameraCaptureResult.
package e0;

/** The capture result an image came with. */
public interface v_2 {
}

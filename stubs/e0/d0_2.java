package e0;

/** Stand-in for CameraX's CameraInfoInternal: f returns the camera id. */
public interface d0_2 {
    String f();
}

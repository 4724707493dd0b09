// Stand-in for CameraX's CameraInfoInternal.
package e0;

/** F returns the camera id. */
public interface d0_2 {
    String f();
}

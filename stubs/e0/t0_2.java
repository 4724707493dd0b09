// Stand-in for CameraX's capture request entry.
package e0;

/** B returns its request id. */
public interface t0_2 {
    int b();
}

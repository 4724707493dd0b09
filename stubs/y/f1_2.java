// Stand-in for CameraX's ImageProxy.
package y;

/** Size and d (image info). */
public interface f1_2 {
    int getWidth();

    int getHeight();

    s0.i_2 d();
}

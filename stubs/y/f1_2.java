// Stand-in for CameraX's ImageProxy.
package y;

/** Size, d (image info), c (its planes) and close, which gives the image back. */
public interface f1_2 extends AutoCloseable {
    int getWidth();

    int getHeight();

    s0.i_2 d();

    e1_2[] c();

    @Override
    void close();
}

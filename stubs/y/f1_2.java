package y;

/** Stand-in for CameraX's ImageProxy: size and d (image info). */
public interface f1_2 {
    int getWidth();

    int getHeight();

    s0.i_2 d();
}

package i0;

/**
 * Stand-in for CameraX's AsyncFunction: turns a value into a future.
 */
public interface a_2 {
    r7.w_2 apply(Object value) throws Exception;
}

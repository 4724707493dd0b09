package e0;

/** Stand-in for CameraX's StreamSpec of one use case. */
public class n_2 {
}

package e0;

/** Stand-in for CameraX's capture request entry: b returns its request id. */
public interface t0_2 {
    int b();
}

package e0;

/** Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener. */
public interface l1 {
    void c(m1_2 reader);
}

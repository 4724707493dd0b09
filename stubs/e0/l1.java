// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package e0;

public interface l1 {
    void c(m1_2 reader);
}

package e0;

/**
 * Stand-in for CameraX's ImageReaderProxy: the latest image it holds, or null.
 */
public interface m1_2 {
    y.f1_2 acquireLatestImage();
}

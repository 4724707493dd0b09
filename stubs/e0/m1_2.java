// Stand-in for CameraX's ImageReaderProxy.
package e0;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * AcquireLatestImage / v (next image), close, size, surface, h (image format), r (max images), f
 * (set listener) and i (clear listener).
 */
public interface m1_2 {
    y.f1_2 acquireLatestImage();

    y.f1_2 v();

    void close();

    int getHeight();

    int getWidth();

    Surface getSurface();

    int h();

    int r();

    void f(l1 listener, Executor executor);

    void i();
}

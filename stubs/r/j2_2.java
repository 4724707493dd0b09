package r;

import java.util.ArrayDeque;

/**
 * Stand-in for CameraX's zero-shutter-lag control: c keeps the latest images, oldest dropped.
 */
public final class j2_2 {
    public final Ring c = new Ring();

    public static final class Ring {
        public final ArrayDeque<y.f1_2> images = new ArrayDeque<>();

        public synchronized void j(y.f1_2 image) {
            if (images.size() == 3) {
                // Drops the oldest image without closing it, unlike CameraX, whose ring buffer
                // closes evicted images.
                images.removeFirst();
            }
            images.addLast(image);
        }
    }
}

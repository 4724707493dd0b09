package e0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's session config builder: b is its capture config, with the tag bundle
 * (g) and the capture callbacks (b adds, c removes).
 */
public final class h2_2 {
    public final Capture b = new Capture();

    public static final class Capture {
        public final Object g = new v1_2();
        public final List<Object> callbacks = new ArrayList<>();

        public void b(Object callback) {
            callbacks.add(callback);
        }

        public void c(Object callback) {
            callbacks.remove(callback);
        }
    }
}

// Stand-in for AndroidX Core's Preconditions (CameraX's copy; not served by Maven Central).
package base;

/**
 * State checks.
 */
public final class Preconditions {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}

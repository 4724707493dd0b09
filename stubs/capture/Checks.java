// Stand-in for Media3's Assertions (not served by Maven Central).
package capture;

/**
 * Marks a branch that must not be reached.
 */
public final class Checks {
    public static void fail() {
        throw new IllegalStateException("Unexpected state");
    }
}

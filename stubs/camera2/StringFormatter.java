// Stand-in for an outlined CameraX helper (not served by Maven Central).
package camera2;

/**
 * The ordinal of a state held as an int.
 */
public final class StringFormatter {
    public static int ordinalOf(int state) {
        return state;
    }
}

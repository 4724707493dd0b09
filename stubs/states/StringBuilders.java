// Stand-in for an outlined CameraX helper (not served by Maven Central).
package states;

/**
 * The names of a video encoder session's states.
 */
public final class StringBuilders {
    static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    public static String nameOf(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : String.valueOf(state);
    }
}

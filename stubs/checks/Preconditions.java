// Stand-in for androidx.core's Preconditions.
package checks;

/** Argument and state checks. */
public final class Preconditions {
    public static float checkFinite(float value, String name) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException(name + " must not be NaN");
        }
        if (Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be infinite");
        }
        return value;
    }

    /**
     * The message comes before the expression here, the other way round from androidx.core's
     * checkArgument and checkState.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

package a;

/** Stand-in for the small static helpers R8 gathered into one class (CameraX preconditions here). */
public class a_2 {
    /** Fails with IllegalStateException(message) when expression is false. */
    public static void i(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

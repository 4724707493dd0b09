// Stand-in for Kotlin's null check helper as AndroidX uses it (the callers use it one way only).
package preconditions;

/**
 * Fails on a null that is not allowed.
 */
public final class Guard {
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}

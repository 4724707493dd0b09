package j9;

/**
 * Stand-in for Gson's exception helper: m throws message with its cause as an unchecked
 * exception.
 */
public final class k_2 {
    public static void m(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}

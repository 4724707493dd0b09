// Stand-in for AndroidX Lifecycle's outlined argument failure (lifecycle-livedata is an AAR; Maven puts none on the class path).
package errors;

/**
 * Refuses a bad argument.
 */
public final class CallbackDispatcher {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}

// Stand-in for the Jieli SDK's exception reporter (not served by any registry).
package util;

/**
 * Reports an exception the SDK caught and went on from.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Prints the exception and its stack trace to the error stream. */
    public static void handle(Throwable error) {
        error.printStackTrace();
    }
}

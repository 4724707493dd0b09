// Stand-in for CameraX's encoder error reporting.
package c1;

/** Error type, message and cause. */
public interface Reporter {
    void report(int errorType, String message, Throwable cause);
}

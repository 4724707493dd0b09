package c1;

/** Stand-in for CameraX's encoder error reporting: error type, message and cause. */
public interface Reporter {
    void report(int errorType, String message, Throwable cause);
}

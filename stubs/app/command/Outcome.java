// Stand-in for camera_android_camerax's ResultCompat (not served by Maven Central).
package app.command;

/**
 * A finished call as a value (value, or error when failed), and the helpers that hand a value or
 * an error to a result callback.
 */
public final class Outcome {
    public Object value;
    public Throwable error;
    public boolean failed;

    public static void success(Object value, ResultSink sink) {
        sink.invoke(value);
    }

    public static void error(Throwable error, ResultSink sink) {
        sink.invoke(kotlin.ResultKt.createFailure(error));
    }
}

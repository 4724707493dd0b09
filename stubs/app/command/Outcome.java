// Stand-in for the outcome the CameraX plug-in's callbacks report (not served by Maven Central).
package app.command;

/**
 * How a call ended: failed with error, or not; and the helpers that hand a value or an error to a
 * result callback.
 */
public final class Outcome {
    public final boolean failed;
    public final Throwable error;

    public Outcome(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }

    public static void success(Object value, ResultSink sink) {
        sink.invoke(value);
    }

    public static void error(Throwable error, ResultSink sink) {
        sink.invoke(kotlin.ResultKt.createFailure(error));
    }
}

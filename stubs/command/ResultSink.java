// Stand-in for a Kotlin continuation as the Health Connect client completes it (not served by Maven Central).
package command;

/**
 * Takes a value or a failure.
 */
public interface ResultSink {
    void resume(Object value, Throwable error);
}

// Stand-in for the outcome the CameraX plug-in's callbacks report (not served by Maven Central).
package app.command;

/**
 * How a call ended: failed with error, or not.
 */
public final class Outcome {
    public final boolean failed;
    public final Throwable error;

    public Outcome(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}

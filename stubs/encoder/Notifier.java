// Stand-in for a CameraX encoder callback task (not served by Maven Central).
package encoder;

/**
 * Tells an encoder callback about an event on the callback's executor; kind 1 is the stop.
 */
public final class Notifier implements Runnable {
    public final CameraInterface callback;
    public final int kind;

    public Notifier(CameraInterface callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}

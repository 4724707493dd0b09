// Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer (not served by Maven Central).
package concurrent;

/**
 * Completes a pending operation once, with a value or a failure.
 */
public final class CallbackCompleter {
    public boolean done;
    public Object value;
    public Throwable failure;

    /**
     * False when the operation was already complete.
     */
    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }

    /**
     * False when the operation was already complete.
     */
    public synchronized boolean fail(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }
}

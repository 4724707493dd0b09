// Stand-in for androidx's CallbackToFutureAdapter.Completer.
package futures;

/** Completes a future once: set the value, a failure, or cancel. */
public class Completer {
    public Object value;
    public Throwable error;
    public boolean cancelled;
    private boolean done;

    public boolean set(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }

    public boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        error = failure;
        return true;
    }

    public boolean setCancelled() {
        if (done) {
            return false;
        }
        done = true;
        cancelled = true;
        return true;
    }
}

// Stand-in for androidx's CallbackToFutureAdapter.Completer.
package h1;

import java.util.List;

/** B sets the value, c the failure and e cancels. Only the first of them takes effect. */
public class Future {
    public Object value;
    public Throwable error;
    public boolean cancelled;
    private boolean done;

    public boolean b(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }

    public boolean c(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        error = failure;
        return true;
    }

    public boolean e() {
        if (done) {
            return false;
        }
        done = true;
        cancelled = true;
        return true;
    }
}

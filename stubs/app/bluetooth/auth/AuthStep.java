// Stand-in for the request base class of the bundled BLE request library (not served by any registry).
package app.bluetooth.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.media.dispatch.StepListener;

/**
 * One step of a Bluetooth request run on a GATT session. process hands the step its session and
 * runs processRequest, which starts a GATT operation and waits for its answer (passStep), or
 * ends the step at once (finish). The listener hears the step's code on the main thread.
 */
public abstract class AuthStep {
    /** How long a started operation may wait for its answer. */
    public static final long TIMEOUT_MS = 30000L;

    public final StepListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Bundle result = new Bundle();
    public AuthSession session;
    private boolean finished;
    private final Runnable timeout = () -> finish(-1);

    public AuthStep(StepListener listener) {
        this.listener = listener;
    }

    public abstract void processRequest();

    public void process(AuthSession session) {
        this.session = session;
        processRequest();
    }

    /** An operation was started: the step fails unless its answer comes within TIMEOUT_MS. */
    public void passStep() {
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    public void cancelTimeout() {
        handler.removeCallbacks(timeout);
    }

    /** Drops the link's cached services, so that they are discovered anew. */
    public void prepareDelay() {
        try {
            session.gatt.getClass().getMethod("refresh").invoke(session.gatt);
        } catch (ReflectiveOperationException e) {
            // A link that cannot refresh keeps its cache.
        }
    }

    /** Ends the step once with code; the listener is told on the main thread. */
    public void finish(int code) {
        if (finished) {
            return;
        }
        finished = true;
        cancelTimeout();
        handler.post(new DelayedTask(this, code, 0));
    }
}

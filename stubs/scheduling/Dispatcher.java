// Stand-in for CameraX's worker pool (not served by Maven Central).
package scheduling;

import java.util.concurrent.Executor;

import app.protocol2.ErrorInfo;
import ble.callback.ResultCallback;

/**
 * Runs tasks on the executor it is given and tells the callback the task's value, or its failure
 * (code -1 with the exception's message).
 */
public final class Dispatcher {
    public void submit(DispatchTask task, Executor executor, ResultCallback callback) {
        executor.execute(() -> {
            Object value;
            try {
                value = task.call();
            } catch (Exception e) {
                callback.onFailure(new ErrorInfo(-1, String.valueOf(e.getMessage())));
                return;
            }
            callback.onComplete(value);
        });
    }
}

// Stand-in for CameraX's executor helpers (androidx.camera, not served as a plain jar here).
package common;

import android.content.Context;

import exec.TaskExecutor;

/**
 * The executor that runs a step on the calling thread, and the one that runs it on a context's
 * main thread.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static TaskExecutor directExecutor() {
        return Runnable::run;
    }

    public static TaskExecutor mainExecutor(Context context) {
        return context.getMainExecutor()::execute;
    }
}

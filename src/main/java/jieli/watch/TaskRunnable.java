/*
 * Runnable keyed by task id that acts on the otaManager of a ManagerListener's JLWatchManager. For
 * id 0, getClass only throws if otaManager is null. Any other id also clears the singleton's
 * otaManager, then calls finish(0) on the auth step.
 */
package jieli.watch;

import app.bluetooth.auth.DeviceAuthStep;
import app.dispatch.ActionHandler;
import app.task.CursorController;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final ManagerListener owner;

    public TaskRunnable(ManagerListener listener, int id) {
        this.taskId = id;
        this.owner = listener;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        ManagerListener owner = this.owner;
        switch (taskId) {
            case 0:
                ((JLWatchManager) owner.manager).otaManager.getClass();

                return;
            default:
                CursorController controller = ((JLWatchManager) owner.manager).otaManager;
                controller.getClass();

                String TAG = JLWatchManager.TAG;

        // The controller was captured in a local first, so clearing the field here doesn't lose it
        // before finish(0).
        WatchHolder.INSTANCE.otaManager = null;
        ((DeviceAuthStep) ((ActionHandler) controller.target).target).finish(0);
        return;
        }
    }
}

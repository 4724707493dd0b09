/*
 * Runnable that goes from an ActionHandler's target, a ManagerListener, to its JLWatchManager's
 * otaManager, then through that controller's target handler to a DeviceAuthStep, and calls
 * finish(0). The casts assume that exact chain: another target type throws ClassCastException, and
 * a null otaManager throws NullPointerException.
 */
package jieli.watch;

import app.bluetooth.auth.DeviceAuthStep;
import app.dispatch.ActionHandler;
import app.task.CursorController;

public final class DelayedStatusRunnable implements Runnable {
    public final int caseId;
    public final ActionHandler owner;

    public DelayedStatusRunnable(ActionHandler handler, int id) {
        this.caseId = id;
        this.owner = handler;
    }

    @Override
    public final void run() {
        // Both ids run the same call, finish(0) on the auth step.
        switch (this.caseId) {
            case 0:
                CursorController manager = ((JLWatchManager) ((ManagerListener) this.owner.target).manager).otaManager;
                ((DeviceAuthStep) ((ActionHandler) manager.target).target).finish(0);
                return;
            // Any id other than 0 ends up here, so unknown ids still finish the step.
            default:
                CursorController manager2 = ((JLWatchManager) ((ManagerListener) this.owner.target).manager).otaManager;
                ((DeviceAuthStep) ((ActionHandler) manager2.target).target).finish(0);
                return;
        }
    }
}

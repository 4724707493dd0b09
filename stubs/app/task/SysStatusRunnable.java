// Stand-in for a Jieli watch SDK step the shrinker merged into a runnable told apart by kind.
package app.task;

import app.dispatch.ActionHandler;

import device2.FileOperation;

import util.FsLog;

/**
 * Kind 4: a file operation stopped and the watch then reported a system status other than 0
 * (ActionHandler kind 24). Run a while later on the main thread, it ends the operation with the
 * error it stopped with.
 */
public final class SysStatusRunnable implements Runnable {
    public final ActionHandler owner;
    public final int status;
    public final int kind;

    public SysStatusRunnable(ActionHandler owner, int status, int kind) {
        this.owner = owner;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileOperation operation = (FileOperation) owner.target;
        FsLog.info("WatchProgressHandler", "handleWatchSysException", "SysStatus = " + status + ", " + operation.lastError);
        operation.handleError(operation.lastError);
    }
}

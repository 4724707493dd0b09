/*
 * Runs one of several actions on target, chosen by kind. 12 runs and then clears a reporter's
 * pending action. 16 starts a big file transfer. 27 asks the WatchManager held in a
 * PayloadHolder's value to execute that holder. Any other kind treats target as a
 * TextTransferManager and reports its start.
 */
package task;

import app.support.FullyDrawnReporter;
import app.task2.BigFileTransfer;

import ecg.PayloadHolder;

import lb.WatchManager;

import transfer.TextTransferManager;

/**
 * One of several small runnables that the shrinker merged; kind picks which and target is what
 * it acts on: 12 runs a fully-drawn reporter's pending action on the next frame, 16 starts a
 * transfer, 26 tells a text transfer manager that its transfer started, 27 lists a watch's faces
 * again for the holder whose listing failed.
 */
public final class Callback implements Runnable {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                FullyDrawnReporter reporter = (FullyDrawnReporter) target;
                Runnable action = reporter.pendingAction;
                if (action != null) {
                    action.run();
                    // The action is cleared only after it runs, so running this again does
                    // nothing; if the action throws, it stays set.
                    reporter.pendingAction = null;
                }
                return;
            }
            case 16:
                ((BigFileTransfer) target).start();
                return;
            case 27: {
                PayloadHolder holder = (PayloadHolder) target;
                ((WatchManager) holder.value).execute(holder);
                return;
            }
            default:
                ((TextTransferManager) target).onStart();
        }
    }
}

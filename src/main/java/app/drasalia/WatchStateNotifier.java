/*
 * Runnable that fails the owner's operation only when the owner's generation still equals
 * expectedId. The mode picks the code and message: confirmation, two read_failed messages, a
 * timeout, or watch_write.
 */
package app.drasalia;

/**
 * @desc 延时检查：若操作代次仍为当前代次，则以对应的错误结束操作
 */

public final class WatchStateNotifier implements Runnable {

    public final int expectedId;

    public final WatchImportHandler owner;

    public final int mode;

    public WatchStateNotifier(int id, WatchImportHandler effectiveGeneration, int actionCode) {
        mode = actionCode;
        expectedId = id;
        owner = effectiveGeneration;
    }

    @Override
    public final void run() {

        WatchImportHandler owner = this.owner;

        // Modes 1 to 3 only check the generation; mode 0 also needs a pending result; any mode
        // without its own case, such as 4 or -1, ends as watch_write.
        switch(this.mode) {
            case 1:
                int UID = owner.generation;
                if (expectedId != UID) return;

                owner.failOperation("confirmation", "Confirm the connection on your watch, then try again.");
                return;

            case 2:
                int UI = owner.generation;
                if (expectedId != UI) return;

                owner.failOperation("read_failed", "The watch history was incomplete. Try again with the watch nearby.");
                return;

            case 3:
                int UI2 = owner.generation;
                if (expectedId != UI2) return;

                owner.failOperation("read_failed", "The watch could not return its manual blood pressure history. Try again.");
                return;

            default:
                int UI3 = owner.generation;
                if (expectedId != UI3) return;

                owner.failOperation("watch_write", "The watch did not accept the history request. Disconnect it from its companion app first, then try Bluetooth again.");
                return;

            // Although it is written after default, case 0 is still matched directly, so mode 0
            // never reaches the watch_write branch.
            case 0:
                int UID0 = owner.generation;
                if (expectedId == UID0 && owner.pendingResult != null)
                    owner.failOperation("timeout", "The watch did not finish responding. Disconnect it from its companion app, keep it nearby and try Bluetooth again.");
        }
    }
}

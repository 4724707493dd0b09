/*
 * Delayed check that fails the owner's operation with a connection error only while the owner's
 * generation still equals expectedId, a result is still pending, and either errorCode is nonzero
 * or hasFlag is true.
 */
package app.drasalia;

public final class ConnectionErrorRunnable implements Runnable {
    public final int expectedId;
    public final WatchImportHandler owner;
    public final boolean hasFlag;
    public final int errorCode;

    public ConnectionErrorRunnable(int expectedId, WatchImportHandler owner, int errorCode, boolean hasFlag) {
        this.expectedId = expectedId;
        this.owner = owner;
        this.errorCode = errorCode;
        this.hasFlag = hasFlag;
    }

    @Override
    public final void run() {
        WatchImportHandler owner = this.owner;
        int generation = owner.generation;
        // Example: expectedId 4 with generation 5 does nothing; errorCode 0 with hasFlag false
        // also does nothing.
        if (this.expectedId == generation && owner.pendingResult != null && (this.errorCode != 0 || this.hasFlag)) {
            owner.failOperation("connection", "Could not connect to the watch. Disconnect it from its companion app first, then try Bluetooth again.");
        }

    }
}

/*
 * Runnable that hands the owner, the id and the history map to WatchImportHandler.finishIfCurrent
 * when it runs.
 */
package app.drasalia;

import java.util.LinkedHashMap;

public final class HistorySaveRunnable implements Runnable {

    public final WatchImportHandler owner;

    public final int id;

    public final int kind;

    public final LinkedHashMap historyMap;

    public HistorySaveRunnable(WatchImportHandler owner, int id, LinkedHashMap historyMap, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.historyMap = historyMap;
    }

    @Override
    public final void run() {
        // Kind 1, kind 2 and every other value all make the same call with the same arguments, so
        // kind does not change the outcome.
        switch (this.kind){
            case 1:
                WatchImportHandler.finishIfCurrent(this.owner, this.id, this.historyMap);
                break;
            case 2:
                WatchImportHandler.finishIfCurrent(this.owner, this.id, this.historyMap);
                break;
            default:
                WatchImportHandler.finishIfCurrent(this.owner, this.id, this.historyMap);
        }

    }
}

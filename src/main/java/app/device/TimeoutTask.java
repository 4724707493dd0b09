/*
 * Timer callback that resumes a sync step for its owner at the stored index. For kind 0 on a
 * HeartRateSyncer: once its data has ended, it processes the day at that index. Otherwise, if an
 * origin-data dispatcher is set, it clears the buffered packets and posts a WatchStateNotifier to
 * the watch import handler's main handler. Any other kind processes the slot at that index.
 */
package app.device;

import app.drasalia.FunctionQueryScheduler;
import app.drasalia.WatchImportHandler;
import app.drasalia.WatchStateNotifier;
import com.evmero.protocol.ProtocolOperator;
import java.util.List;
import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final int kind;
    public final int index;
    public final ProtocolOperator owner;

    public TimeoutTask(ProtocolOperator owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        // Kind 0 requires a HeartRateSyncer owner. Any other kind casts the owner to SportSyncTask
        // and fails with ClassCastException if it is not one.
        switch (this.kind) {
            case 0: {
                boolean endOfData = ((HeartRateSyncer) this.owner).isend;
                HeartRateSyncer heartRateSyncer = (HeartRateSyncer) this.owner;
                if (endOfData) {
                    heartRateSyncer.processDay(this.index);
                } else if (heartRateSyncer.originDataDispatcher != null) {
                    List list = heartRateSyncer.packets;
                    if (list != null) {
                        list.clear();
                    }
                    FunctionQueryScheduler functionQueryScheduler = ((HeartRateSyncer) this.owner).originDataDispatcher.parent;
                    WatchImportHandler watchImportHandler = functionQueryScheduler.owner;
                    // Posting moves the notification off the Timer thread and onto the handler's
                    // thread. The session id comes from the dispatcher's parent scheduler.
                    watchImportHandler.mainHandler.post(new WatchStateNotifier(functionQueryScheduler.sessionId, watchImportHandler, 2));
                }
                return;
            }
            default:
                ((SportSyncTask) this.owner).processSlot(this.index);
                return;
        }
    }
}

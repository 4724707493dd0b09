/*
 * Forwards a reading stream's events to the import handler's main thread, each tagged with the
 * session number and readings map given at construction.
 */
package app.drasalia;

import java.util.LinkedHashMap;

import app.payload.ReadingPayload;
import app.runnable.ReadingSaveRunnable;
import app.stream.StreamListener;

public final class MeasureResultListener implements StreamListener {
    public final WatchImportHandler owner;
    public final int sessionId;
    public final LinkedHashMap cache;

    public MeasureResultListener(WatchImportHandler owner, int sessionId, LinkedHashMap cache) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.cache = cache;
    }

    @Override
    public final void onPayload(ReadingPayload payload) {
        // Calling getClass() on a null payload throws NullPointerException before anything is
        // posted.
        payload.getClass();
        WatchImportHandler owner = this.owner;
        owner.mainHandler.post(new ReadingSaveRunnable(owner, sessionId, payload, cache, 2));
    }

    @Override
    public final void onFailure() {
        WatchImportHandler owner = this.owner;
        // Failure and cancel both post HistorySaveRunnable with the same map. Only the last
        // argument differs: 2 for failure, 1 for cancel. onComplete posts nothing.
        owner.mainHandler.post(new HistorySaveRunnable(owner, sessionId, cache, 2));
    }

    @Override
    public final void onCancel() {
        WatchImportHandler owner = this.owner;
        owner.mainHandler.post(new HistorySaveRunnable(owner, sessionId, cache, 1));
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Passes a connect outcome from the calling thread to the owner's main handler. It posts a
 * ConnectionErrorRunnable carrying the generation captured at construction, the owner, the code
 * and the service flag; a itself does no other work.
 */
package task;

import app.drasalia.ConnectionErrorRunnable;
import app.drasalia.WatchImportHandler;

/**
 * Hears how a watch connect ended (com.evmero.protocol.WatchConnectResponse) for the import that started it and
 * hands the outcome to the owner's main thread, where ConnectionErrorRunnable fails that import
 * unless the link is up. The shrinker merged it with other callbacks, hence the kind (2 for this
 * one).
 */
public final class TaskCallback {
    public final WatchImportHandler owner;
    /**
     * Fixed at construction and handed unchanged to every runnable this callback posts.
     */
    public final int generation;
    public final int kind;

    public TaskCallback(WatchImportHandler owner, int generation, int kind) {
        this.owner = owner;
        this.generation = generation;
        this.kind = kind;
    }

    /**
     * code is 0 when the link came up; serviceMissing when it did without the watch's data
     * service.
     */
    public final void a(int code, boolean serviceMissing) {
        owner.mainHandler.post(new ConnectionErrorRunnable(generation, owner, code, serviceMissing));
    }
}

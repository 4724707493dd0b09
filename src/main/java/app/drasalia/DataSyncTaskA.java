/*
 * Holds the context of one import step: the import handler, its session number, a counter holder,
 * the support object, the readings map, a flag and a FunctionQueryScheduler, all set once by the
 * constructor.
 */
package app.drasalia;

import java.util.LinkedHashMap;

import app.core.AppSupport;
import kotlin.jvm.internal.Ref;
import callback.Callback;

public final class DataSyncTaskA implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;
    /**
     * Ref.IntRef and the map are mutable holders, so changes made through any other reference to
     * them show here as well.
     */
    public final Ref.IntRef accumulator;
    public final AppSupport type;
    public final LinkedHashMap cache;
    public final boolean flag;
    public final FunctionQueryScheduler parent;

    public DataSyncTaskA(FunctionQueryScheduler parent, WatchImportHandler owner, int sessionId, Ref.IntRef accumulator, AppSupport type, LinkedHashMap cache, boolean flag) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.accumulator = accumulator;
        this.type = type;
        this.cache = cache;
        this.flag = flag;
        this.parent = parent;
    }
}

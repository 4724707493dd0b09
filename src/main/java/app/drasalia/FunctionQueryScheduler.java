/*
 * Holds the arguments for starting the function query of one import session and, when scheduleTask
 * is called, turns them into a FunctionQueryTask posted to the handler's main thread.
 */
package app.drasalia;

import java.util.LinkedHashMap;

import app.core.AppSupport;
import kotlin.jvm.internal.Ref;
import callback.Callback;

public final class FunctionQueryScheduler implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;
    public final AppSupport type;
    public final String label;
    public final Ref.IntRef accumulatorA;
    public final Ref.IntRef accumulatorB;
    public final Ref.IntRef accumulatorC;
    public final LinkedHashMap cache;
    public final boolean flag;

    public FunctionQueryScheduler(int sessionId, WatchImportHandler owner, String label, AppSupport type, Ref.IntRef accumulatorA, Ref.IntRef accumulatorB, Ref.IntRef accumulatorC, LinkedHashMap cache, boolean flag) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.type = type;
        this.label = label;
        this.accumulatorA = accumulatorA;
        this.accumulatorB = accumulatorB;
        this.accumulatorC = accumulatorC;
        this.cache = cache;
        this.flag = flag;
    }

    /**
     * Passing type before label picks the FunctionQueryTask constructor that sets mode 0, so the
     * posted task asks the watch which manual functions to read rather than finishing the import
     * at once; the three counters keep their A, B, C order.
     */
    public final void scheduleTask() {
        WatchImportHandler owner = this.owner;
        owner.mainHandler.post(new FunctionQueryTask(sessionId, owner, type, label, accumulatorA, accumulatorB, accumulatorC, cache, flag));
    }
}

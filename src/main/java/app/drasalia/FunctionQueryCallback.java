package app.drasalia;

import java.util.LinkedHashMap;

import app.callback.Callback;
import app.core.AppSupport;
import app.profile.UserProfile;

/**
 * Stores the accumulators rotated relative to FunctionQueryTask. Its A, B and C hold the task's B,
 * C and A.
 */
public final class FunctionQueryCallback implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;
    public final UserProfile accumulatorA;
    public final LinkedHashMap cache;
    public final UserProfile accumulatorB;
    public final boolean flag;
    public final String label;
    public final AppSupport type;
    public final UserProfile accumulatorC;

    public FunctionQueryCallback(int sessionId, WatchImportHandler owner, String label, AppSupport type, UserProfile accumulatorA, UserProfile accumulatorB, UserProfile accumulatorC, LinkedHashMap cache, boolean flag) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.accumulatorA = accumulatorA;
        this.cache = cache;
        this.accumulatorB = accumulatorB;
        this.flag = flag;
        this.label = label;
        this.type = type;
        this.accumulatorC = accumulatorC;
    }

    public final void postTask() {
        WatchImportHandler owner = this.owner;
        // The label-before-type order picks the mode 1 constructor. Passing C, A, B undoes the
        // rotation, restoring the task's original A, B, C.
        owner.mainHandler.post(new FunctionQueryTask(sessionId, owner, label, type, accumulatorC, accumulatorA, accumulatorB, cache, flag));
    }
}

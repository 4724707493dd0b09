package app.drasalia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import callback.Callback;
import app.core.AppSupport;
import app.model.BloodPressureManualData;
import kotlin.jvm.internal.Ref;

/**
 * Stores the accumulators rotated relative to FunctionQueryTask. Its A, B and C hold the task's B,
 * C and A.
 */
public final class FunctionQueryCallback implements Callback {
    public final WatchImportHandler owner;
    public final int sessionId;
    public final Ref.IntRef accumulatorA;
    public final LinkedHashMap cache;
    public final Ref.IntRef accumulatorB;
    public final boolean flag;
    public final String label;
    public final AppSupport type;
    public final Ref.IntRef accumulatorC;

    public FunctionQueryCallback(int sessionId, WatchImportHandler owner, String label, AppSupport type, Ref.IntRef accumulatorA, Ref.IntRef accumulatorB, Ref.IntRef accumulatorC, LinkedHashMap cache, boolean flag) {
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

    /**
     * The watch's manual blood-pressure records: counted and put into the readings on the owner's
     * main thread, while this import is still pending.
     */
    public final void onBloodPressure(List records) {
        owner.mainHandler.post(() -> {
            if (sessionId != owner.generation || owner.pendingResult == null) {
                return;
            }
            accumulatorA.element += records.size();
            for (Object item : records) {
                BloodPressureManualData record = (BloodPressureManualData) item;
                WatchImportHandler.putBloodPressure(cache, record.timeStamp * 1000L, record.systolic, record.diastolic);
            }
        });
    }

    /**
     * The watch's manual blood-glucose records, for RecordDispatchTask (mode 2).
     */
    public final void onBloodGlucose(ArrayList records) {
        owner.mainHandler.post(new RecordDispatchTask(sessionId, owner, accumulatorB, records, flag, cache));
    }

    /**
     * All manual records were read: the import finishes.
     */
    public final void onFinish() {
        postTask();
    }

    /**
     * The watch could not read its manual records: the import fails with read_failed.
     */
    public final void onFailure() {
        owner.mainHandler.post(new WatchStateNotifier(sessionId, owner, 3));
    }

    public final void postTask() {
        WatchImportHandler owner = this.owner;
        // The label-before-type order picks the mode 1 constructor. Passing C, A, B undoes the
        // rotation, restoring the task's original A, B, C.
        owner.mainHandler.post(new FunctionQueryTask(sessionId, owner, label, type, accumulatorC, accumulatorA, accumulatorB, cache, flag));
    }
}

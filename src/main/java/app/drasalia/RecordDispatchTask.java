/*
 * Each instance runs on the import handler's main thread and acts only while its session is
 * current and a result is pending. Modes 0 and 1 pass OriginData readings to
 * WatchImportHandler.addOriginReading with the shared counter, map and flag. Mode 2 counts
 * blood-glucose records and stores each in the map through putBloodGlucose. FunctionQueryCallback
 * builds mode 2 for glucose records read from the watch.
 */
package app.drasalia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.AppSupport;
import app.model.BloodGlucoseManualData;
import app.model.OriginData;
import kotlin.jvm.internal.Ref;

/** Feeds readings into the import state; {@code mode} selects a list of readings, a single reading or blood glucose records. */
public final class RecordDispatchTask implements Runnable {
    public final int sessionId;
    public final WatchImportHandler owner;
    public final Object items;
    public final Ref.IntRef accumulator;
    public final LinkedHashMap cache;
    public final boolean flag;
    /**
     * Set by the constructor. Values other than 0 and 1 fall through to the blood-glucose branch.
     */
    public final int mode;

    /**
     * Fixes mode to 2, for the list of glucose records that FunctionQueryCallback.onBloodGlucose
     * receives.
     */
    public RecordDispatchTask(int sessionId, WatchImportHandler owner, Ref.IntRef accumulator, ArrayList items, boolean flag, LinkedHashMap cache) {
        this.mode = 2;
        this.sessionId = sessionId;
        this.owner = owner;
        this.items = items;
        this.accumulator = accumulator;
        this.flag = flag;
        this.cache = cache;
    }

    @Override
    public final void run() {
        List list;
        int sessionId;
        WatchImportHandler owner;
        switch (mode) {
            case 0: {
            list = (ArrayList) this.items;
            owner = this.owner;
            sessionId = owner.generation;
            // A stale session or cleared pendingResult skips the whole list; an empty list adds
            // nothing.
            if (sessionId == this.sessionId && owner.pendingResult != null) {
                LinkedHashMap cache = this.cache;
                boolean flag = this.flag;
                Ref.IntRef saveFlag = this.accumulator;
                int count = list.size();
                // Each reading goes through addOriginReading, which receives the counter holder.
                // This loop does not change the count itself.
                for (int index = 0; index < count; index++) {
                    Object item = list.get(index);
                    OriginData reading = (OriginData) item;
                    WatchImportHandler.addOriginReading(saveFlag, cache, flag, reading);
                }
            }
            return;
            }
            case 1: {
            OriginData reading = (OriginData) this.items;
            owner = this.owner;
            sessionId = owner.generation;
            // Same session check as mode 0, applied to one reading instead of a list.
            if (sessionId == this.sessionId && owner.pendingResult != null) {
                WatchImportHandler.addOriginReading(this.accumulator, this.cache, this.flag, reading);
            }
            return;
            }
            default: {
            list = (List) this.items;
            owner = this.owner;
            sessionId = owner.generation;
            if (sessionId == this.sessionId && owner.pendingResult != null) {
                Ref.IntRef accumulator = this.accumulator;
                // The whole list is counted once before storing, so three records add 3 even if
                // some land on the same map key.
                accumulator.element += list.size();
                LinkedHashMap cache = this.cache;
                boolean flag = this.flag;
                int index = 0;
                int count = list.size();
                while (index < count) {
                    BloodGlucoseManualData item = (BloodGlucoseManualData) list.get(index);
                    BloodGlucoseManualData record = item;
                    // The cast to long comes before the multiply, so the product is computed in 64
                    // bits; 120 seconds gives 120000 milliseconds.
                    long timeMillis = ((long) record.timeStamp) * 1000L;
                    double value = record.bloodGlucoseValue;
                    // flag is passed with each value to putBloodGlucose along with the map and
                    // time.
                    WatchImportHandler.putBloodGlucose(flag, cache, timeMillis, value);
                    index++;
                }
            }
            }
        }
    }

    /**
     * General form used for modes 0 and 1, where items is either a list or a single OriginData and
     * the caller's mode is stored as given.
     */
    public RecordDispatchTask(int sessionId, WatchImportHandler owner, Object items, Ref.IntRef accumulator, AppSupport type, LinkedHashMap cache, boolean flag, int mode) {
        this.mode = mode;
        this.sessionId = sessionId;
        this.owner = owner;
        this.items = items;
        this.accumulator = accumulator;
        this.cache = cache;
        this.flag = flag;
    }
}

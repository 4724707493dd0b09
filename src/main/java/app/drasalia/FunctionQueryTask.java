/*
 * Runs one step of a watch import on the handler's main thread and first drops the work if the
 * session has changed or no result is pending. In mode 0 it keeps the supported functions the user
 * can read (blood pressure when its preference is set, blood glucose when flag is true). If none
 * remain it finishes the import. Otherwise it installs a FunctionQueryCallback on the SDK context
 * and sends the manual-data request. Mode 1 finishes the import straight away, and the callback
 * posts that mode once the records are in.
 */
package app.drasalia;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.AppSupport;
import kotlin.jvm.internal.Ref;
import com.evmero.protocol.SdkContext;
import health.MeasureType;

public final class FunctionQueryTask implements Runnable {
    public final int sessionId;
    public final WatchImportHandler owner;
    public final String password;
    public final AppSupport type;
    public final Ref.IntRef accumulatorA;
    public final Ref.IntRef accumulatorB;
    public final Ref.IntRef accumulatorC;
    public final LinkedHashMap cache;
    public final boolean flag;
    /**
     * 0 queries the watch's functions and 1 only finishes. Constructor argument order is the only
     * thing that selects it.
     */
    public final int mode;

    /**
     * The AppSupport-then-String parameter order gives mode 0; FunctionQueryScheduler uses this
     * form.
     */
    public FunctionQueryTask(int sessionId, WatchImportHandler owner, AppSupport type, String password, Ref.IntRef accumulatorA, Ref.IntRef accumulatorB, Ref.IntRef accumulatorC, LinkedHashMap cache, boolean flag) {
        this.mode = 0;
        this.sessionId = sessionId;
        this.owner = owner;
        this.type = type;
        this.password = password;
        this.accumulatorA = accumulatorA;
        this.accumulatorB = accumulatorB;
        this.accumulatorC = accumulatorC;
        this.cache = cache;
        this.flag = flag;
    }

    /**
     * The String-then-AppSupport order gives mode 1; FunctionQueryCallback.postTask uses this
     * form.
     */
    public FunctionQueryTask(int sessionId, WatchImportHandler owner, String password, AppSupport type, Ref.IntRef accumulatorA, Ref.IntRef accumulatorB, Ref.IntRef accumulatorC, LinkedHashMap cache, boolean flag) {
        this.mode = 1;
        this.sessionId = sessionId;
        this.owner = owner;
        this.password = password;
        this.type = type;
        this.accumulatorA = accumulatorA;
        this.accumulatorB = accumulatorB;
        this.accumulatorC = accumulatorC;
        this.cache = cache;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int sessionId = this.sessionId;
        WatchImportHandler owner = this.owner;
        // Mode 0 first asks the watch about the enabled measurement functions; mode 1 finishes directly.
        switch (mode) {
            case 0: {
            int generation = owner.generation;
            // A newer generation or a cleared pendingResult means this session is over, so the
            // task returns without touching counters or the map.
            if (sessionId != generation || owner.pendingResult == null) {
                return;
            }
            int size = AppSupport.getSupportedFunctions().size();
            AppSupport appSupport = this.type;
            String password = this.password;
            Ref.IntRef accumulatorA = this.accumulatorA;
            Ref.IntRef accumulatorB = this.accumulatorB;
            Ref.IntRef accumulatorC = this.accumulatorC;
            LinkedHashMap cache = this.cache;
            boolean flag = this.flag;
            if (size > 0) {
                ArrayList functions = AppSupport.getSupportedFunctions();
                ArrayList supported = new ArrayList();
                int index = 0;
                int count = functions.size();
                while (index < count) {
                    Object item = functions.get(index);
                    MeasureType each = (MeasureType)item;
                    // Example: if the list holds BLOOD_PRESSURE and BLOOD_GLUCOSE, the preference
                    // is false and flag is true, only BLOOD_GLUCOSE is kept. Any other type is
                    // never added.
                    if ((each == MeasureType.BLOOD_PRESSURE && AppSupport.getSpBoolean("is_have_function_bp")) || (each == MeasureType.BLOOD_GLUCOSE && flag)) {
                        supported.add(each);
                    }
                    index++;
                }
                // Nothing to read, so the import finishes without contacting the watch.
                if (supported.isEmpty()) {
                    WatchImportHandler.finishImport(owner, password, appSupport, accumulatorA, accumulatorB, accumulatorC, cache, flag);
                    return;
                }
                SdkContext sdkContext = SdkContext.getInstance();
                ResponseCallback responseCallback = new ResponseCallback(owner, sessionId);
                // The counters are passed in rotated order (B, C, A). Its postTask passes them
                // back as (C, A, B), which restores A, B, C for the mode-1 task. Its
                // blood-pressure count therefore lands in this task's accumulatorB and its glucose
                // count in accumulatorC.
                FunctionQueryCallback functionQueryCallback = new FunctionQueryCallback(sessionId, owner, password, appSupport, accumulatorB, accumulatorC, accumulatorA, cache, flag);
                // The callback is set on the context before the request below is sent.
                sdkContext.functionQueryCallback = functionQueryCallback;
                ArrayList results = new ArrayList();
                // responseCallback receives the status code of this request; a nonzero code ends
                // the import through WatchStateNotifier.
                sdkContext.manualData.vp_a(SdkContext.client, sdkContext.mac, responseCallback, 0L, supported, results);
                return;
            }
            // An empty supported-function list takes the same direct finish as an empty filtered
            // list.
            WatchImportHandler.finishImport(owner, password, appSupport, accumulatorA, accumulatorB, accumulatorC, cache, flag);
            return;
            }
            default: {
            int generation = owner.generation;
            if (sessionId != generation || owner.pendingResult == null) {
                return;
            }
            // Mode 1 applies the same session check, then finishes with the values it was built
            // with.
            WatchImportHandler.finishImport(owner, this.password, this.type, this.accumulatorA, this.accumulatorB, this.accumulatorC, this.cache, this.flag);
            }
        }
    }
}

/*
 * A value factory over one host activity that picks its result by type. Type 0 builds a ReadyState
 * around the activity's fully-drawn reporter, with a type 2 provider as its action. Type 1 builds
 * a DeferredCallback with a type 1 ActivityCallbackRunnable as fallback and, on SDK 33 or later,
 * links it to the activity lifecycle. Any other type calls reportFullyDrawn and returns Unit.
 */
package app.support;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Unit;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import task.TaskRunnable;
import util.ValueFactory;

public final class ActivityProvider implements ValueFactory {

    public final int type;

    public final HostActivity activity;

    public ActivityProvider(HostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        int selected = this.type;
        switch (selected) {
            case 0: {
                HostActivity host = this.activity;
                FullyDrawnReporter fullyDrawnReporter = host.fullyDrawnReporter;
                // The nested provider uses type 2, so when the ReadyState invokes it, it falls to
                // the default branch, which calls reportFullyDrawn.
                ActivityProvider reportAction = new ActivityProvider(host, 2);
                return new ReadyState(fullyDrawnReporter, reportAction);
            }
            case 1: {
                HostActivity host = this.activity;
                ComponentHost componentHost = host;
                ActivityCallbackRunnable fallback = new ActivityCallbackRunnable(host, 1);
                DeferredCallback callback = new DeferredCallback(fallback);
                // Below SDK 33 there is no post and no observer, and the callback is returned as
                // it was built.
                if (Build.VERSION.SDK_INT >= 33) {
                    // off the main thread the work is posted to the main looper instead
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        Runnable postTask = new TaskRunnable(22, host, callback);
                        handler.post(postTask);
                        return callback;
                    }
                    // On the main thread the observer is added directly, so every lifecycle event
                    // of the activity reaches ComponentHost.onLifecycleEvent together with the
                    // callback.
                    host.lifecycle.addObserver(
                            (LifecycleEventObserver) (source, event) ->
                                    ComponentHost.onLifecycleEvent(callback, componentHost, source, event));
                }
                return callback;
            }
            default: {
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            }
        }
    }
}

// Stand-in for AndroidX Activity's posted runnables, merged into one class by the shrinker.
package task;

import androidx.lifecycle.LifecycleEventObserver;

import app.support.ComponentHost;
import app.support.DeferredCallback;

import host.HostActivity;

/**
 * kind 22: on the main thread, registers the back callback (payload) of activity (target) with the
 * activity's lifecycle, as ActivityProvider does directly when it already runs there.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        HostActivity host = (HostActivity) target;
        DeferredCallback callback = (DeferredCallback) payload;
        host.lifecycle.addObserver((LifecycleEventObserver) (source, event) ->
                ComponentHost.onLifecycleEvent(callback, host, source, event));
    }
}

/*
 * Holds one action until the host window next draws. execute stores the action and forces a
 * redraw, and onDraw runs it. The draw listener then removes itself through run, posted to the
 * decor view, once the ReadyState reports ready. With nothing queued, it also removes itself once
 * the ten seconds from construction have passed.
 */
package app.support;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import task.Callback;

import java.util.concurrent.Executor;

public final class FullyDrawnReporter implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;

    public Runnable pendingAction;
    public boolean drawPending;
    // after this uptime an idle draw stops the listener
    public final long deadline;
    public FullyDrawnReporter(HostActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }
    public final void registerDrawListener(View view) {
        // drawPending keeps the listener from being added twice.
        if (!this.drawPending) {
            this.drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }
    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        Window window = this.activity.getWindow();
        View view = window.getDecorView();
        view.getClass();
        // While no draw listener is registered, the action waits on a Callback posted for the next
        // animation frame instead of a redraw.
        if (!this.drawPending) {
            view.postOnAnimation(new Callback(this, 12));
            return;
        }
        // invalidate must be called on the UI thread, so other threads use postInvalidate.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            view.invalidate();
        } else {
            view.postInvalidate();
        }
    }
    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable == null) {
            if (SystemClock.uptimeMillis() <= this.deadline) {
                return;
            }
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
            return;
        }
        runnable.run();
        // The action is cleared after it runs so a later draw does not repeat it; the ready flag
        // is read under the ReadyState lock.
        this.pendingAction = null;
        ReadyState fullyDrawnReporter = (ReadyState) this.activity.readyProvider.get();
        boolean lock = false;
        synchronized (fullyDrawnReporter.lock) {
            lock = fullyDrawnReporter.ready;
        }
        if (!lock) {
            return;
        }
        this.drawPending = false;
        this.activity.getWindow().getDecorView().post(this);
    }
    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

/*
 * One LifecycleEventObserver whose kind picks the reaction. Kind 0 cancels pending input events on
 * the activity's decor view at ON_STOP. Kind 1 tears down activity state at ON_DESTROY. Any other
 * kind mirrors ON_START and ON_STOP into an ActivityStateHolder's started flag.
 */
package app.support;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import host.HostActivity;
import state.ActivityStateHolder;

public final class LifecycleAdapter implements LifecycleEventObserver {

    public final int kind;

    public final Object adaptee;

    public LifecycleAdapter(Object adaptee, int kind) {
        this.kind = kind;
        this.adaptee = adaptee;
    }


    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                HostActivity activity = (HostActivity) adaptee;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view that does not exist yet; a
                        // null window or null decor view is skipped.
                        View viewType = window.peekDecorView();
                        if (viewType != null) {
                            viewType.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            case 1: {
                HostActivity activity = (HostActivity) adaptee;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.fragmentHolder.owner = null;
                    // Saved state is released only when the destroy is not part of a configuration
                    // change, so a recreated instance can still use it.
                    if (!activity.isChangingConfigurations()) {
                        activity.getSavedStateHost().release();
                    }
                    FullyDrawnReporter clickListener = activity.fullyDrawnReporter;
                    HostActivity componentHostType = clickListener.activity;
                    // The reporter's posted removal runnable and its draw listener are both
                    // detached, so neither outlives the destroyed window.
                    componentHostType.getWindow().getDecorView().removeCallbacks(clickListener);
                    componentHostType.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(clickListener);
                }
                break;
            }
            default: {
                ActivityStateHolder manager = (ActivityStateHolder) adaptee;
                // Events other than ON_START and ON_STOP leave started unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    manager.started = true;
                    return;
                } else {
                    if (event != Lifecycle.Event.ON_STOP) {
                        return;
                    }
                    manager.started = false;
                    return;
                }
            }
        }
    }
}

/*
 * Returns a Bundle of saved state for one of three adaptees chosen by kind. Kind 0 writes an
 * activity's result-registry bookkeeping. Kind 1 drains pending fragment work and moves a
 * FlutterActivity's lifecycle to ON_STOP before returning an empty Bundle. Any other kind
 * delegates to a FragmentHost.
 */
package app.support;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import d2.FragmentHost;
import host.HostActivity;
import state.StateSaver;
import app.touch.FlutterActivity;
import runtime.FlutterRuntimeHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SavedStateSaver implements StateSaver {


    public final int kind;

    public final Object adaptee;

    public SavedStateSaver(Object adaptee, int kind) {
        this.adaptee = adaptee;
        this.kind = kind;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                HostActivity activity = (HostActivity) adaptee;
                Bundle bundle = new Bundle();
                ResultRegistry componentActivityActivityResultRegistry = activity.registry;
                componentActivityActivityResultRegistry.getClass();
                // Codes and keys are written as two parallel lists from one LinkedHashMap, whose
                // values and keySet iterate in the same insertion order, so index i of one list
                // pairs with index i of the other.
                LinkedHashMap<String, Integer> map = componentActivityActivityResultRegistry.keyToCode;
                ArrayList<Integer> arrayList = new ArrayList<>(map.values());
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", arrayList);
                ArrayList<String> arrayList2 = new ArrayList<>(map.keySet());
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", arrayList2);
                ArrayList<String> arrayList3 = new ArrayList<>(componentActivityActivityResultRegistry.launchedKeys);
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", arrayList3);
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(componentActivityActivityResultRegistry.pendingResult));
                return bundle;
            }
            case 1: {
                FlutterActivity activity = (FlutterActivity) adaptee;
                // repeats until no pending work is reported
                while (HostActivity.hasPendingWork(((FlutterRuntimeHolder) activity.fragmentController.host).fragmentManager)) {
                }
                // ON_STOP is dispatched only after the loop sees no pending work.
                activity.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            }
            default:
                FragmentHost manager = (FragmentHost) adaptee;
                // The fragment host builds the Bundle itself.
                return manager.saveFragmentState();
        }
    }
}

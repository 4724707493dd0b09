// Stand-in for AndroidX's ViewModelStore (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * The view models of one owner, by key.
 */
public final class ViewModelStore {
    public final LinkedHashMap a = new LinkedHashMap();

    /** Drops every view model, telling each (b); its owner is gone for good. */
    public void release() {
        for (Object model : a.values()) {
            ((ViewModel) model).b();
        }
        a.clear();
    }
}

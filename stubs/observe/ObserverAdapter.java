// Stand-in for a MediatorLiveData source observer (lifecycle-livedata is an AAR; Maven puts none on the class path).
package observe;

import androidx.lifecycle.c0_2;

import live.MergedLiveData;

/**
 * Sets each value a source publishes on the merged LiveData and tells its observers.
 */
public final class ObserverAdapter implements c0_2 {
    public final MergedLiveData target;
    public final int kind;

    public ObserverAdapter(MergedLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        target.value = value;
        // Tells all observers on any thread; LiveData tells only active ones, on the main thread.
        for (c0_2 observer : new java.util.ArrayList<>(target.observers)) {
            observer.a(value);
        }
    }
}

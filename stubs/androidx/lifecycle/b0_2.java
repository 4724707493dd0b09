// Stand-in for AndroidX's LiveData (lifecycle-livedata is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

import java.util.ArrayList;

/**
 * A value that observers are told about when it changes; value is null until one is set.
 */
public class b0_2 {
    public Object value;
    public final ArrayList<c0_2> observers = new ArrayList<>();

    /**
     * The current value.
     */
    public Object d() {
        return value;
    }

    /**
     * Observes until removed; the observer hears the current value at once when there is one.
     */
    public void e(c0_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            // Null is never sent here; LiveData sends a null value once set.
            if (value != null) {
                observer.a(value);
            }
        }
    }

    /**
     * Stops an observer.
     */
    public void i(c0_2 observer) {
        observers.remove(observer);
    }
}

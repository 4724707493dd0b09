// Stand-in for AndroidX's ViewModelProvider (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

import creation.ExtrasOwner;

/**
 * Gives the view models of a store.
 */
public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    /** Makes a view model of a class, optionally from extras. */
    public interface Factory {
        ViewModel create(Class modelClass);

        default ViewModel create(Class modelClass, ExtrasOwner extras) {
            return create(modelClass);
        }
    }
}

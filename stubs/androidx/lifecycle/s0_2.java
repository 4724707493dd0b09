// Stand-in for AndroidX's ViewModelProvider.Factory (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * Creates the view model of a class.
 */
public interface s0_2 {
    q0_2 d(Class modelClass);
}

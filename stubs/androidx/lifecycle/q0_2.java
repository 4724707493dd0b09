// Stand-in for AndroidX's ViewModel (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * State that lives as long as its owner's scope.
 */
public abstract class q0_2 {
}

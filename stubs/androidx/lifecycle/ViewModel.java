// Stand-in for AndroidX's ViewModel (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * State that lives as long as its store; b is called when the store drops it.
 */
public abstract class ViewModel {
    public void b() {
    }
}

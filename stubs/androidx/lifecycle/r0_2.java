// Stand-in for AndroidX's ViewModelProvider key extras (lifecycle-viewmodel is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * Keys of the extras a view-model factory is given; t is the key the model is stored under.
 */
public final class r0_2 {
    public static final r0_2 t = new r0_2();

    private r0_2() {
    }
}

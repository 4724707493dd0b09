// Stand-in for AndroidX's MediatorLiveData.Source (lifecycle-livedata is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * A source a merged LiveData follows (a) and the observer its values go to (b).
 */
public final class a0_2 implements c0_2 {
    public final b0_2 a;
    public final c0_2 b;

    public a0_2(b0_2 source, c0_2 observer) {
        this.a = source;
        this.b = observer;
    }

    @Override
    public void a(Object value) {
        // Always forwards; MediatorLiveData.Source skips seen versions.
        b.a(value);
    }
}

// Stand-in for AndroidX's lifecycle Observer (lifecycle-livedata is an AAR; Maven puts none on the class path).
package androidx.lifecycle;

/**
 * Hears each new value of a LiveData.
 */
public interface c0_2 {
    void a(Object value);
}

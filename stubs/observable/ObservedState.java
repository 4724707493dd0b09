// Stand-in for a CameraX observable's current state (not served by Maven Central).
package observable;

/**
 * The value an observable holds now.
 */
public final class ObservedState {
    public final Object value;

    public ObservedState(Object value) {
        this.value = value;
    }
}

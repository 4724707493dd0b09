// Stand-in for CameraX's LiveDataObservable.Result (not served by Maven Central).
package camera;

/**
 * A value an observable published.
 */
public final class StateResult {
    public final Object value;

    public StateResult(Object value) {
        this.value = value;
    }
}

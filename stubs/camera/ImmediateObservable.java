// Stand-in for CameraX's ConstantObservable (not served by Maven Central).
package camera;

/**
 * An observable whose value never changes.
 */
public final class ImmediateObservable {
    public final StateResult source;

    public ImmediateObservable(Object value) {
        this.source = new StateResult(value);
    }
}

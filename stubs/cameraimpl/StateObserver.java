// Stand-in for CameraX's Observable.Observer (not served by Maven Central).
package cameraimpl;

/**
 * Hears the new state of an observable.
 */
public interface StateObserver {
    void onNewData(Object state);
}

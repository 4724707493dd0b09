// Stand-in for CameraX's Observable.Observer with its error callback (not served by Maven Central).
package camera;

/**
 * Hears an observable's new values and its failure.
 */
public interface StateObserver extends cameraimpl.StateObserver {
    void onError(Throwable error);
}

// Stand-in for CameraX's ExposureStateImpl (not served by Maven Central).
package camera;

/**
 * The exposure compensation index a camera is set to, guarded by lock.
 */
public final class ExposureState {
    public final Object lock = new Object();
    public int compensation;
}

// Stand-in for the shared state of CameraX's ProcessCameraProvider (androidx.camera, not served as a plain jar here).
package sync;

import chain.ResultChain;

import provider.Registry;

/**
 * What the one camera provider of the app shares, under lock: the future of its setup (null until
 * one is asked for), the future of its configuration and the cameras it bound.
 */
public class SharedState {
    public final Object lock = new Object();
    public Object future;
    public Object config;
    public Registry registry = new Registry();

    public SharedState() {
        ResultChain ready = new ResultChain();
        ready.complete(null);
        config = ready;
    }

    /** Forgets the setup and the bound cameras. */
    public void release() {
        synchronized (lock) {
            future = null;
            registry = new Registry();
        }
    }
}

// Stand-in for CameraX's ProcessCameraProvider as the plug-in names it (androidx.camera, not served as a plain jar here).
package provider;

import sync.SharedState;

/**
 * The one camera provider of the app and its shared state.
 */
public final class VoidValue {
    public static final VoidValue shared = new VoidValue();
    public final SharedState state = new SharedState();
}

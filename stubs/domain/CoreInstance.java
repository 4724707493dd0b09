// Stand-in for the CameraX instance (androidx.camera, not served as a plain jar here).
package domain;

import android.content.Context;

/**
 * The camera library of an app, made for its context with a configuration (null for the default).
 */
public class CoreInstance {
    public final Context context;
    public final Object config;

    public CoreInstance(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}

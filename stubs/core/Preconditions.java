// Stand-in for the Jieli SDK's holder of the application context (proprietary; not served by any
// registry here).
package core;

import android.content.Context;

/**
 * The application context the Jieli managers are built with; the app sets it before it uses them.
 */
public final class Preconditions {
    public static Context context;
}

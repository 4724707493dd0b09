// Stand-in for AndroidX Activity's OnBackPressedDispatcher (not served by Maven Central).
package app.support;

import android.window.OnBackInvokedDispatcher;

/**
 * The back handling of an activity: fallback runs when no callback takes a back press; invoker is
 * the platform dispatcher it registers with from API 33, set once the activity is created.
 */
public final class DeferredCallback {
    public final Runnable fallback;
    public OnBackInvokedDispatcher invoker;

    public DeferredCallback(Runnable fallback) {
        this.fallback = fallback;
    }
}

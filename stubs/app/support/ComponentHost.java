// Stand-in for AndroidX Core's ComponentActivity, the base of AndroidX Activity's (not served by Maven Central).
package app.support;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import host.HostActivity;

/**
 * The activity below HostActivity, with the two steps that ActivityProvider and
 * ActivityCallbackRunnable hand on.
 */
public abstract class ComponentHost extends Activity {

    /** Reports that the activity has drawn all it means to show at start. */
    public static void reportFullyDrawnCompat(HostActivity activity) {
        activity.reportFullyDrawn();
    }

    /** Hands the platform's back-invoked dispatcher to callback once the activity is created (API 33+). */
    public static void onLifecycleEvent(DeferredCallback callback, ComponentHost host, LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            callback.invoker = host.getOnBackInvokedDispatcher();
        }
    }
}

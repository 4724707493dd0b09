// Stand-in for AndroidX Activity's ContextAwareHelper (not served by Maven Central).
package host;

import android.content.Context;

/** The context an activity has made available to its listeners; null once it is destroyed. */
public final class ContextHolder {
    public Context owner;
}

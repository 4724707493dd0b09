// Stand-in for the argument and state checks of Media3's and Guava's bundled copies (not served one to one by Maven Central),
// merged by the shrinker with AndroidX's font-applying callback.
package util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Checks that throw when a caller breaks a rule; an instance applies a loaded font to its view.
 */
public final class DeviceUtil {
    public final TextView view;

    public DeviceUtil(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

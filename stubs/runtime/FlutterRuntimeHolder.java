package runtime;

import android.app.FragmentManager;

/**
 * Stand-in for androidx's FragmentHostCallback: the host side of an activity's fragments.
 */
public final class FlutterRuntimeHolder {
    public final FragmentManager fragmentManager;

    public FlutterRuntimeHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}

// Stand-in for a runnable posted by the watch SDK's feature checks.
package app.task;

import android.util.Log;

/** Kind 9 reports missing ECG support. */
public class v_2 implements Runnable {
    public final Object a;
    public final int b;

    public v_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
        Log.w("FeatureCheck", "ECG is not supported by the connected watch (" + b + ")");
    }
}

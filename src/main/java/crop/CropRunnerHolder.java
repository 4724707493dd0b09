/*
 * Creates the shared HealthBridge once, at class initialization, and equips it with a
 * CropThreadPool for background work and a Handler on the main looper for results.
 */
package crop;

import android.os.Handler;
import android.os.Looper;

import app.health.bridge.HealthBridge;

/**
 * Holds the SDK's one background runner: the pool that crops AI dial images and decodes voice
 * files, and the main-thread handler their results go back through.
 */
public final class CropRunnerHolder {
    public static final HealthBridge runner = new HealthBridge(null, null, 0, false);

    static {
        // The static block finishes before any other class can read runner, so threadPool and
        // mainHandler are already set at first use.
        runner.threadPool = new CropThreadPool();
        runner.mainHandler = new Handler(Looper.getMainLooper());
    }
}

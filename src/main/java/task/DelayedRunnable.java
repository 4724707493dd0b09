/*
 * Carries an owner, a value, a kind and a flag for work posted to run later. Kind 4 treats owner
 * as a BigBgCallback and value as a path, and has the owner's manager enable that file.
 */
package task;

import app.health.bridge.BigBgCallback;

/**
 * A step the watch face callbacks post to run a little later on the main thread; the shrinker
 * merged such steps into one class, told apart by kind. Kind 4 enables the custom background
 * whose transfer just ended (path is the file's path on the watch).
 */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;
    public final boolean flag;

    public DelayedRunnable(Object owner, Object value, int kind, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing.
        if (kind == 4) {
            ((BigBgCallback) owner).manager.enableFatFile((String) value);
        }
    }
}

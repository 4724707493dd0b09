package y;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's CameraX instance: its init retry scheduler (n), camera repository (a_3)
 * and executor (d).
 */
public final class v_2 {
    public final Retries n = new Retries();
    public final e0.m0 a_3 = new e0.m0();
    /**
     * Runs each task at once on the calling thread, where CameraX uses its own executor threads.
     */
    public Executor d = Runnable::run;

    /** The pending retries of CameraX's initialisation; e cancels them. */
    public static final class Retries {
        public boolean cancelled;

        public void e() {
            cancelled = true;
        }
    }
}

// Stand-in for Flutter's MotionEventTracker.MotionEventId counter (no registry serves Flutter).
package app.touch;

import java.util.concurrent.atomic.AtomicLong;

/** The last id given to a tracked touch event; ids rise from 1. */
public final class EventIdCounter {
    public static final AtomicLong value = new AtomicLong(0L);

    private EventIdCounter() {
    }
}

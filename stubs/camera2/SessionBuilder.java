// Stand-in for Media3's analytics MediaPeriodQueueTracker (not served by Maven Central).
package camera2;

import immutable.Helper;

import player.Environment;
import player.Factory;

import source.Item;

/**
 * Follows the player's queue of media periods: the queue, the periods being played and read, the
 * one the player is in, and the latest timeline.
 */
public final class SessionBuilder {
    public Object queue = new Helper(new Object[0]);
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public final Object period = new Factory();
    public Object timeline;

    /**
     * The period the player is in: the playing period while the queue holds it, else the first of
     * the queue, or null for an empty queue.
     */
    public static Object findCurrentPeriod(Environment player, Helper queue, Item playingPeriod, Factory period) {
        // player and period are not read. Media3 matches the queue against the player's current
        // period rather than preferring playingPeriod.
        if (queue.isEmpty()) {
            return null;
        }
        return queue.contains(playingPeriod) ? playingPeriod : queue.get(0);
    }

    public void updateTimelines(Object timeline) {
        this.timeline = timeline;
    }
}

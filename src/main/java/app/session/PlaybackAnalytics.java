/*
 * Ties one player to a SessionBuilder created for each instance, so every player gets its own
 * queue tracker and none is shared.
 */
package app.session;

import camera2.SessionBuilder;

import player.Environment;

/**
 * Playback analytics for one player: the player and the tracker of its media period queue.
 */
public final class PlaybackAnalytics {
    public final Environment player;
    public final SessionBuilder queueTracker = new SessionBuilder();

    public PlaybackAnalytics(Environment player) {
        this.player = player;
    }
}

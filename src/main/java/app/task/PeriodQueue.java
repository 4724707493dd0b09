/*
 * Wraps one PlaybackAnalytics reference fixed at construction, through which the player and its
 * tracker are reached.
 */
package app.task;

import app.session.PlaybackAnalytics;

/**
 * The analytics a player's queue updates are reported to.
 */
public final class PeriodQueue {
    public final PlaybackAnalytics analytics;

    public PeriodQueue(PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}

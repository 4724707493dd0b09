// Stand-in for Media3's MediaMetricsListener (not served by Maven Central).
package analytics;

/**
 * Collects playback metrics: whether a seek is going on and why the position last jumped.
 */
public final class MetricsObserver implements AnalyticsObserver {
    public boolean seeking;
    public int lastReason;
}

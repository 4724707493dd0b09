// Stand-in for Media3's AnalyticsListener.EventTime (not served by Maven Central).
package analytics;

/**
 * When an analytics event happened.
 */
public final class AnalyticsEvent {
    public final long realtimeMs;

    public AnalyticsEvent(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}

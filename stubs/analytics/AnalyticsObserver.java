// Stand-in for Media3's AnalyticsListener (not served by Maven Central).
package analytics;

/**
 * Hears a player's analytics events.
 */
public interface AnalyticsObserver {
}

// Stand-in for a Media3 clock interface (not served by Maven Central).
package clock;

/**
 * The time in microseconds: a monotonic one and the one since boot.
 */
public interface MicroClock {
    long nowMicros();

    long elapsedRealtime();
}

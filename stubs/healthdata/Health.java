// Stand-in for a Health Connect aggregate request (outside code).
package healthdata;

import java.time.Instant;

/**
 * The metrics an aggregate read asks for over the time range from start to end.
 */
public final class Health {
    public final Object metrics;
    public final Instant start;
    public final Instant end;

    public Health(Object metrics, Instant start, Instant end) {
        this.metrics = metrics;
        this.start = start;
        this.end = end;
    }
}

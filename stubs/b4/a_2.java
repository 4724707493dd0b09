// Stand-in for Media3's AnalyticsListener.EventTime.
package b4;

/** When an analytics event happened: real time a and playback position b. */
public class a_2 {
    public final long a;
    public final long b;

    public a_2(long realtimeMs, long positionMs) {
        this.a = realtimeMs;
        this.b = positionMs;
    }
}

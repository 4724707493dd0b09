package v5;

/**
 * Stand-in for Media3's CuesWithTiming: cues (a), start (b), duration (c) and end (d), in us.
 */
public final class a_2 {
    public final n7.g0_2 a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(n7.g0_2 cues, long startTimeUs, long durationUs) {
        a = cues;
        b = startTimeUs;
        c = durationUs;
        // Media3 leaves the end unset when either time is unset; this stub always adds them.
        d = startTimeUs + durationUs;
    }
}

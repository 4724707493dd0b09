package w3;

/** Stand-in for Media3's TimestampAdjuster: b maps a stream timestamp to the output timeline. */
public abstract class d0_2 {
    public abstract long b(long timestamp);
}

// Stand-in for Media3's TimestampAdjuster.
package w3;

/** B maps a stream timestamp to the output timeline. */
public abstract class d0_2 {
    public abstract long b(long timestamp);
}

package t3;

/**
 * Stand-in for Media3's TrackGroup: how many tracks it holds (a).
 */
public final class s0_2 {
    public final int a;

    public s0_2(int length) {
        a = length;
    }
}

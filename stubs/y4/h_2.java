// Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult.
package y4;

/**
 * Type a (0 in range, -1 target before, -2 target after), timestamp b, byte offset c. d is the
 * "nothing found" result.
 */
public class h_2 {
    public static final h_2 d = new h_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public h_2(int type, long timestamp, long offset) {
        this.a = type;
        this.b = timestamp;
        this.c = offset;
    }
}

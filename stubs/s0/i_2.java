// Stand-in for CameraX's immutable ImageInfo.
package s0;

/** Tags b and timestamp c. */
public class i_2 {
    public final Object a;
    public final e0.w2 b;
    public final long c;

    public i_2(Object config, e0.w2 tags, long timestamp) {
        this.a = config;
        this.b = tags;
        this.c = timestamp;
    }

    /** Returns the timestamp. */
    public long h() {
        return c;
    }
}

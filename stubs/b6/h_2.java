// Stand-in for a builder R8 merged with a capture pipeline callback.
package b6;

/**
 * As CameraX's AudioSettings builder, s..w are source, capture rate, encode rate, channel count and
 * source format; as the callback, w holds the pipeline edge.
 */
public class h_2 {
    public Object s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;

    /** Checks that every setting is set and returns the settings. */
    public h_2 i() {
        if (s == null || t == null || u == null || v == null || w == null) {
            throw new IllegalStateException("Missing required properties");
        }
        // Hands back this builder, where CameraX's build() returns a separate AudioSettings
        // object.
        return this;
    }
}

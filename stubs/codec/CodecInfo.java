// Stand-in for Media3's MediaCodecInfo (not served by Maven Central).
package codec;

/**
 * A platform codec: its name and whether it can be configured without a surface.
 */
public final class CodecInfo {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}

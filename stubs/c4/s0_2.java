// Stand-in for Media3's AudioTrackBufferSizeProvider.
package c4;

/** A is the default provider. */
public class s0_2 {
    public static final s0_2 a = new s0_2();
}

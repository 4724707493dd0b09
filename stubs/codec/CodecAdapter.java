// Stand-in for Media3's MediaCodecAdapter (not served by Maven Central).
package codec;

/**
 * A started codec as the player drives it.
 */
public interface CodecAdapter {
}

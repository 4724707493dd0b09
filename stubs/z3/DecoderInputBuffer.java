// Stand-in for Media3's DecoderInputBuffer (not served by Maven Central).
package z3;

import java.nio.ByteBuffer;

/**
 * Receives one sample: its data and its time.
 */
public final class DecoderInputBuffer {
    public ByteBuffer data;
    public long timeUs;
}

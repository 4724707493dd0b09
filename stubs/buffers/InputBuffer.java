// Stand-in for Media3's DecoderInputBuffer (not served by Maven Central).
package buffers;

/** A buffer of input for a decoder; the mode tells whether its data may be replaced by a larger one. */
public class InputBuffer {
    public final int bufferReplacementMode;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}

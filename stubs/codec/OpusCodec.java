// Stand-in for the Jieli SDK's Opus codec (a native library, not served by any registry here).
// The codec engine itself is not rebuilt: decoders can be made and released, but decode reports
// that it cannot decode, as libopus does for a request it does not implement.
package codec;

import java.util.HashSet;
import java.util.Set;

/**
 * Opus decoders addressed by handle.
 */
public final class OpusCodec {
    /** libopus's OPUS_UNIMPLEMENTED. */
    public static final int UNIMPLEMENTED = -5;

    private static final OpusCodec INSTANCE = new OpusCodec();

    private final Set<Long> decoders = new HashSet<>();
    private long nextHandle = 1;

    public static OpusCodec getInstance() {
        return INSTANCE;
    }

    /**
     * A new decoder for the given sample rate and channel count; the handle is never 0.
     */
    public synchronized long createDecoder(int sampleRate, int channels) {
        // The rate and channel count are neither checked nor kept, so any values get a handle,
        // unlike libopus's decoder creation, which refuses rates other than 8, 12, 16, 24 and 48
        // kHz and channel counts other than 1 and 2.
        long handle = nextHandle++;
        decoders.add(handle);
        return handle;
    }

    /**
     * Decodes one frame into pcm and returns the number of samples, or a negative error code.
     */
    public synchronized int decode(long handle, byte[] frame, short[] pcm) {
        if (!decoders.contains(handle)) {
            return -1;
        }
        return UNIMPLEMENTED;
    }

    public synchronized void destroyDecoder(long handle) {
        decoders.remove(handle);
    }
}

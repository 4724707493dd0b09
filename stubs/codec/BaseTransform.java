// Stand-in for Media3's synchronous MediaCodecAdapter (not served by Maven Central).
package codec;

import android.media.MediaCodec;

/**
 * Drives a started codec from the calling thread.
 */
public final class BaseTransform implements CodecAdapter {
    public final MediaCodec codec;
    public final CodecController controller;

    /**
     * This stub only keeps the codec and controller, while Media3's synchronous adapter also
     * queues and dequeues the codec's buffers.
     */
    public BaseTransform(MediaCodec codec, CodecController controller) {
        this.codec = codec;
        this.controller = controller;
    }
}

// Stand-in for a Media3 buffer pool (not served by Maven Central).
package buffers;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Keeps used buffers, cleared, so that later reads can take one instead of allocating.
 */
public final class BufferPool {
    public static final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    public static synchronized void recycle(ByteBuffer buffer) {
        buffer.clear();
        free.push(buffer);
    }
}

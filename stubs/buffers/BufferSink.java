// Stand-in for a Media3 buffer consumer interface (not served by Maven Central).
package buffers;

import java.nio.ByteBuffer;

import session.Session;

/**
 * Takes back a buffer a session is done with.
 */
public interface BufferSink {
    void writeBuffer(ByteBuffer buffer, Session session);
}

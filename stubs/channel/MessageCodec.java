// Stand-in for Flutter's MessageCodec (no registry serves the Flutter embedding).
package channel;

import java.nio.ByteBuffer;

/** Turns a message into bytes and back. */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}

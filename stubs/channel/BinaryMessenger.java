// Stand-in for Flutter's BinaryMessenger (no registry serves the Flutter embedding).
package channel;

import java.nio.ByteBuffer;

/** Sends binary messages to the Dart side over a named channel. */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, Reply callback);

    /** The Dart side's answer to one message; null when nothing answered. */
    interface Reply {
        void reply(ByteBuffer reply);
    }
}

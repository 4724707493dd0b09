// Stand-in for Flutter's FlutterJNI (no registry serves Flutter; there is no Dart VM here).
package io.flutter.embedding.engine;

import io.flutter.view.e_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine's native interface. Without an engine, the semantics actions and the pointer data
 * packets sent to the framework are kept in order.
 */
public class FlutterJNI {
    public final List<Object[]> dispatchedActions = new ArrayList<>();
    public final List<byte[]> dispatchedPointerPackets = new ArrayList<>();

    public void dispatchSemanticsAction(int nodeId, e_2 action) {
        dispatchSemanticsAction(nodeId, action, null);
    }

    public void dispatchSemanticsAction(int nodeId, e_2 action, Object args) {
        dispatchedActions.add(new Object[]{nodeId, action, args});
    }

    /** Keeps a copy of the first size bytes of packet. */
    public void dispatchPointerDataPacket(ByteBuffer packet, int size) {
        byte[] copy = new byte[size];
        ByteBuffer view = packet.duplicate();
        view.position(0);
        view.get(copy);
        dispatchedPointerPackets.add(copy);
    }
}

/*
 * Holds one shared PacketHandler built with argument 0, given an empty buffer list before it is
 * published.
 */
package app.device;

import java.util.ArrayList;

public abstract class ListConfigHolder {

    public static final PacketHandler handler;

    static {
        PacketHandler packetHandler = new PacketHandler(0);
        packetHandler.buffer = new ArrayList<>();
        handler = packetHandler;
    }
}

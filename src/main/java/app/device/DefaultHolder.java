/*
 * Holds one shared PacketHandler, built with argument 1 when the class loads.
 */
package app.device;

public abstract class DefaultHolder {

    public static final PacketHandler handler = new PacketHandler(1);
}

/*
 * Wraps one mutable byte array field, which starts out null.
 */
package app.device;

public final class  PacketBuffer {
    public byte[] data;
}

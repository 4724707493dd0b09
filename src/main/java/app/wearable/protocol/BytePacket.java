/*
 * Concrete opcode-plus-payload packet with no behavior beyond its base.
 */
package app.wearable.protocol;

    public final class BytePacket extends BasePacket
{

    public BytePacket(byte opcode, byte payload[])
    {
        super(opcode, payload);
    }
}

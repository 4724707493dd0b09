/*
 * Concrete opcode-plus-payload packet with no behavior beyond its base.
 */
package app.wearable.protocol;

    public final class RawPacket extends BasePacket
{

    public RawPacket(byte opcode, byte payload[])
    {
        super(opcode, payload);
    }
}

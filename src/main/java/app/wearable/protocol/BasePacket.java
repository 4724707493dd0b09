/*
 * Serializes a one-byte opcode followed by a payload into a single array; subclasses choose only
 * the opcode and payload.
 */
package app.wearable.protocol;

import java.nio.ByteBuffer;

import app.protocol.BaseParameter;

public abstract class BasePacket extends BaseParameter
{

    public final byte opcode;
    public final byte payload[];

    public BasePacket(byte opcode, byte payload[])
    {
        super(2);
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final byte[] toBytes()
    {
        byte bytes[] = payload;
        // Payload must be non-null: opcode 2 with payload {7, 8} yields {2, 7, 8}.
        return ByteBuffer.allocate(bytes.length + 1).put(opcode).put(bytes).array();
    }
}

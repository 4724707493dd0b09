/*
 * Decodes a frame whose payload carries a ten-byte big-endian record, read in order with a
 * ByteBuffer: mode, status, a four-byte id, a flag byte stored as hasGps, heartRateMode and a
 * two-byte counter. Bytes past the tenth are ignored, and a shorter non-empty payload returns -1.
 */
package app.wearable.protocol;

import java.nio.ByteBuffer;

import parse.ParseException2;
import response.ParsedResponse;
import strings.ToStringHelper;

public final class ReadExerciseInfoResponse extends ParsedResponse
{
    public boolean hasGps;
    public byte mode;
    public int counter;
    public byte status;
    public int id;
    public byte heartRateMode;

    @Override
    public final int operationCode()
    {
        return 0;
    }

    @Override
    public final int parse(byte bytes[])
    {
        int i = super.parse(bytes);
        if(i > 0 && payload != null && payload.length != 0)
        {
            if(payload.length < 10)
                return -1;
            ByteBuffer buffer = ByteBuffer.wrap(payload);
            mode = buffer.get();
            status = buffer.get();
            id = buffer.getInt();
            boolean flag;
            // Only the exact value 1 counts as true; 2 or 0xFF give false.
            if(buffer.get() == 1)
                flag = true;
            else
                flag = false;
            hasGps = flag;
            heartRateMode = buffer.get();
            // getShort is signed, so 0xFFFF becomes -1 in the int field.
            counter = buffer.getShort();
        }
        return i;
    }

    /**
     * counter is left out of this text.
     */
    @Override
    public final String toString()
    {
        return ToStringHelper.appendLast((new StringBuilder("ReadExerciseInfoResponse{mode=")).append(mode).append(", status=").append(status).append(", id=").append(id).append(", hasGps=").append(hasGps).append(", heartRateMode="), heartRateMode, '}');
    }

    public ReadExerciseInfoResponse(byte bytes[], int i)
        throws ParseException2
    {
        super(bytes, i);
    }
}

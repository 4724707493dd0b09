/*
 * Parses a frame with opcode 3 whose payload holds a fixed twelve-byte record followed by optional
 * trailing bytes, which are kept in extra.
 */
package app.wearable.protocol;

import parse.ParseException2;
import util.ByteUtils;

public final class ExerciseStartResponse extends BaseResponse
{

    /**
     * These fields have no initializers, so the values parse sets inside the base constructor are
     * not reset afterwards.
     */
    public byte extra[];
    public short count;
    public int time;
    public int value;
    public int interval;

    @Override
    public final int expectedOperation()
    {
        return 3;
    }

    @Override
    public final int parse(byte bytes[])
    {
        extra = new byte[0];
        int i = super.parse(bytes);
        if(i > 0 && payload != null && payload.length != 0)
        {
            // A payload of 1 to 11 bytes fails and makes the constructor throw; an opcode-only
            // frame skips the record.
            if(payload.length < 12)
                return -1;
            time = ByteUtils.readIntAt(0, payload, 4);
            interval = ByteUtils.readIntAt(4, payload, 4);
            count = (short)ByteUtils.readIntAt(8, payload, 2);
            value = ByteUtils.readIntAt(10, payload, 2);
            if(12 < payload.length)
            {
                extra = new byte[payload.length - 12];
                System.arraycopy(payload, 12, extra, 0, extra.length);
            }
        }
        return i;
    }

    public ExerciseStartResponse(byte bytes[])
        throws ParseException2
    {
        super(bytes);
    }
}

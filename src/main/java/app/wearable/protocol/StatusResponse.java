/*
 * Accepts only frames with opcode 1 and takes status from the first payload byte; an opcode-only
 * frame leaves status at 0.
 */
package app.wearable.protocol;

import parse.ParseException2;

public final class StatusResponse extends BaseResponse
{

    public byte status;

    @Override
    public final int expectedOperation()
    {
        return 1;
    }

    @Override
    public final int parse(byte bytes[])
    {
        int i = super.parse(bytes);
        if(i > 0 && payload != null && payload.length != 0)
        {
            status = payload[0];
        }
        return i;
    }

    public StatusResponse(byte bytes[])
        throws ParseException2
    {
        super(bytes);
    }
}

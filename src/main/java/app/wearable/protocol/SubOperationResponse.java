/*
 * Chooses the expected opcode from mode and, in mode 5, requires a longer payload; the base
 * constructor consults both methods.
 */
package app.wearable.protocol;

import parse.ParseException2;
import util.ByteUtils;

public final class SubOperationResponse extends BaseResponse
{

    @Override
    public final int expectedOperation()
    {
        // Mode 0 expects 2, 1 expects 4, 2 expects 6, 3 expects 0 and 4 expects 5; any other mode,
        // 5 included, expects 7.
        int i;
        switch(mode)
        {
        case 0: // '\0'
            i = 2;
            break;

        case 2: // '\002'
            i = 6;
            break;

        case 1: // '\001'
            i = 4;
            break;

        case 4: // '\004'
            i = 5;
            break;

        case 3: // '\003'
            i = 0;
            break;

        default:
            return 7;
        }
        return i;
    }

    @Override
    public int parse(byte bytes[])
    {
        switch(mode)
        {
        // Every mode other than 5 uses the plain opcode-and-payload split of the base.
        default:
            return super.parse(bytes);

        case 5: // '\005'
            int i = super.parse(bytes);
            if(i > 0 && payload != null && payload.length != 0)
            {
                // A one-byte payload returns -1, which makes the constructor throw.
                if(payload.length < 2)
                    i = -1;
                else
                    ByteUtils.readIntAt(0, payload, 2);
            }
            return i;
        }
    }

    public SubOperationResponse(byte bytes[], int i)
        throws ParseException2
    {
        // mode is set before the parent constructor calls parse() and expectedOperation()
        super(bytes, i);
    }
}

/*
 * Reads a four-byte value from the start of a raw array; bytes past the fourth affect no field.
 * Null or empty input keeps value at 0, and 1 to 3 bytes throw ParseException2.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import parse.ParseException2;
import util.ByteUtils;

public final class IntResponse extends BaseParameter
{

    public int value;

    @Override
    public final byte[] toBytes()
    {
        return ByteUtils.intToBytes(0);
    }

    public IntResponse(byte bytes[])
        throws ParseException2
    {
        super(2);
        int i = 0;
        if(bytes != null && bytes.length != 0)
        {
            if(bytes.length < 4)
            {
                i = -1;
            } else
            {
                value = ByteUtils.readIntAt(0, bytes, 4);
                if(bytes.length > 4)
                {
                    byte rest[] = new byte[bytes.length - 4];
                    System.arraycopy(bytes, 4, rest, 0, rest.length);
                }
                // The full length counts as consumed, so only the short-input case reaches the
                // throw.
                i = bytes.length;
            }
        }
        if(i < 0)
            throw new ParseException2(1, "Failed to parse data.", bytes);
    }
}

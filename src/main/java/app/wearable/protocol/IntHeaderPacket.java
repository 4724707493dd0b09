/*
 * Splits a raw array into a four-byte value, a one-byte flag and the remaining bytes, and toBytes
 * rebuilds that same layout. Null or empty input keeps the defaults, while 1 to 4 bytes throw
 * ParseException2.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import parse.ParseException2;
import messages.StringFormatter;
import util.ByteUtils;

public final class IntHeaderPacket extends BaseParameter
{

    public byte data5[];
    public byte flag;
    public int value;

    public IntHeaderPacket(byte bytes[])
        throws ParseException2
    {
        super(2);
        int i = 0;
        // Starting with an empty tail keeps toBytes working when no input was given, in which case
        // it produces five bytes.
        data5 = new byte[0];
        if(bytes != null && bytes.length != 0)
        {
            if(bytes.length < 5)
            {
                i = -1;
            } else
            {
                value = ByteUtils.readIntAt(0, bytes, 4);
                flag = bytes[4];
                if(5 < bytes.length)
                {
                    data5 = new byte[bytes.length - 5];
                    System.arraycopy(bytes, 5, data5, 0, data5.length);
                    i = data5.length + 5;
                } else
                {
                    i = 5;
                }
            }
        }
        if(i < 0)
            throw new ParseException2(1, StringFormatter.concat(i, "Failure to parse data. size = "), bytes);
    }

    @Override
    public final byte[] toBytes()
    {
        // A 7-byte input gives a 2-byte tail and a 7-byte result, matching the input length.
        byte result[] = new byte[data5.length + 5];
        System.arraycopy(ByteUtils.intToBytes(value), 0, result, 0, 4);
        result[4] = flag;
        byte tail[] = data5;
        System.arraycopy(tail, 0, result, 5, tail.length);
        return result;
    }
}

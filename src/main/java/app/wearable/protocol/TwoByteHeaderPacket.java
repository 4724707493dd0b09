/*
 * Splits a raw array into two leading bytes and a tail, then keeps the whole input in the
 * inherited data field. A single byte throws ParseException2, while null or empty input is
 * accepted.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import parse.ParseException2;
import messages.StringFormatter;

public final class TwoByteHeaderPacket extends BaseParameter
{
    public byte first;

    public byte data6[];

    public byte second;

    public TwoByteHeaderPacket(byte bytes[])
        throws ParseException2
    {
        super(3);
        int i = 0;
        data6 = new byte[0];
        if(bytes != null && bytes.length != 0)
        {
            if(bytes.length < 2)
            {
                i = -1;
            } else
            {
                first = bytes[0];
                second = bytes[1];
                if(2 < bytes.length)
                {
                    data6 = new byte[bytes.length - 2];
                    System.arraycopy(bytes, 2, data6, 0, data6.length);
                    // The consumed length equals the input length: 6 bytes give a 4-byte tail and
                    // a result of 6.
                    i = data6.length + 2;
                } else
                {
                    i = 2;
                }
            }
        }
        if(i < 0)
            throw new ParseException2(1, StringFormatter.concat(i, "Failed to parse data. size = "), data6);
        // Reached only after validation, so a failed parse never stores the input.
        data = bytes;
    }
}

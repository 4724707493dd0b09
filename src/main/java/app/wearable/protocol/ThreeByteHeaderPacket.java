/*
 * Splits a raw array into mode, status and subType bytes plus any remaining bytes. Null or empty
 * input keeps the defaults, while one or two bytes throw ParseException2.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import parse.ParseException2;
import messages.StringFormatter;

public final class ThreeByteHeaderPacket extends BaseParameter
{

    public byte mode;
    public byte status;
    public byte subType;
    public byte extra[];

    public ThreeByteHeaderPacket(byte bytes[])
        throws ParseException2
    {
        super(2);
        int i = 0;
        // Starting empty means extra is never null, even when there is no input or exactly three
        // bytes arrive.
        extra = new byte[0];
        if(bytes != null && bytes.length != 0)
        {
            if(bytes.length < 3)
            {
                i = -1;
            } else
            {
                mode = bytes[0];
                status = bytes[1];
                subType = bytes[2];
                // A 5-byte input leaves 2 bytes in extra.
                if(bytes.length > 3)
                {
                    extra = new byte[bytes.length - 3];
                    System.arraycopy(bytes, 3, extra, 0, extra.length);
                }
                i = bytes.length;
            }
        }
        if(i < 0)
            throw new ParseException2(1, StringFormatter.concat(i, "Failed to parse data. size = "), bytes);
    }
}

/*
 * Decodes a received frame into its first byte, the opcode, and the rest, the payload, and can
 * write the frame back in the same form. The constructor stores mode and then runs the overridable
 * parse. It rejects a negative result and, when data was present, checks the opcode against
 * expectedOperation. Subclasses narrow both methods.
 */
package app.wearable.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.protocol.BaseParameter;
import parse.ParseException2;
import messages.StringFormatter;
import strings.HexUtil;
import app.bluetooth.callback.CallbackDispatcher;

public class BaseResponse extends BaseParameter
{
    public byte opcode;
    public byte payload[];

    @Override
    public final byte[] toBytes()
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(opcode);
        byte bytes[] = payload;
        // A null or empty payload writes the opcode alone, as one byte.
        if(bytes != null && bytes.length > 0)
        {
            try
            {
                stream.write(bytes);
            }
            catch(IOException e)
            {
                CallbackDispatcher.rethrow(e);
                return null;
            }
        }
        return stream.toByteArray();
    }

    /**
     * Returning -1 switches off the opcode check in the constructor.
     */
    public int expectedOperation()
    {
        return -1;
    }

    /**
     * Returns the number of bytes consumed: {3, 9, 8} gives opcode 3, payload {9, 8} and a result
     * of 3, while null or empty input gives 0 and leaves opcode unchanged.
     */
    public int parse(byte bytes[])
    {
        payload = new byte[0];
        if(bytes != null && bytes.length != 0)
        {
            opcode = bytes[0];
            if(bytes.length > 1)
            {
                payload = new byte[bytes.length - 1];
                System.arraycopy(bytes, 1, payload, 0, payload.length);
            }
            return bytes.length;
        } else
        {
            return 0;
        }
    }

    /**
     * Set before parse runs, for subclasses whose parse and expected opcode depend on it.
     */
    public final int mode;

    public BaseResponse(byte bytes[])
        throws ParseException2
    {
        this(bytes, 0);
    }

    public BaseResponse(byte bytes[], int mode)
        throws ParseException2
    {
        super(2);
        this.mode = mode;
        int i = parse(bytes);
        if(i < 0)
            throw new ParseException2(1, StringFormatter.concat(i, "Failure to parse data. size = "), payload);
        // Zero means nothing arrived, so an empty frame is accepted without an opcode check.
        if(i > 0)
        {
            int j = expectedOperation();
            if(j != -1 && opcode != j)
                throw new ParseException2(HexUtil.buildMessage("Operation[", opcode, "] does not match the target operation[", "].", j));
        }
    }

}

/*
 * Decodes a frame whose payload holds a 21-byte big-endian record, read in sequence by a
 * ByteBuffer. Two fixed-point fields become rounded decimals, and pace is derived from speed. A
 * non-positive base parse result is reported as 0, and a payload of 1 to 20 bytes as -1.
 */
package app.wearable.protocol;

import java.nio.ByteBuffer;

import parse.ParseException2;
import response.ParsedResponse;
import strings.ToStringHelper;

public final class RealDataResponse extends ParsedResponse
{

    public float distance;
    public int duration;
    public int exerciseStatus;
    public float speed;
    public float pace;
    public int heartRate;
    public int kcal;
    public int stepFreq;
    public int stride;
    public int step;
    public byte version;

    @Override
    public final int operationCode()
    {
        return 6;
    }

    @Override
    public final int parse(byte bytes[])
    {
        int i = super.parse(bytes);
        if(i <= 0)
            return 0;
        if(payload != null && payload.length != 0)
        {
            if(payload.length < 21)
                return -1;
            ByteBuffer buffer = ByteBuffer.wrap(payload);
            version = buffer.get();
            step = buffer.getInt();
            // Hundredths become units, so a raw 1234 gives 12.34; the raw field is signed, so
            // values above 32767 turn negative.
            distance = Rounding.roundTo2Decimals(0.01F * (float)buffer.getShort());
            duration = buffer.getInt();
            speed = Rounding.roundTo2Decimals(0.01F * (float)buffer.getShort());
            // Pace is 3600 divided by the already rounded speed, so 10.00 gives 360.0; a zero
            // speed gives 0 instead of infinity.
            pace = speed != 0.0F ? Rounding.roundTo2Decimals(1.0F / speed * 3600F) : 0.0F;
            kcal = buffer.getShort();
            stepFreq = buffer.getShort();
            stride = buffer.getShort();
            // Masking keeps these single bytes in the range 0 to 255 instead of turning negative
            // above 127.
            exerciseStatus = buffer.get() & 0xff;
            heartRate = buffer.get() & 0xff;
        }
        return i;
    }

    @Override
    public final String toString()
    {
        return ToStringHelper.appendLast((new StringBuilder("UpdateRealDataParam{version=")).append(version).append(", step=").append(step).append(", distance=").append(distance).append(", duration=").append(duration).append(", speed=").append(speed).append(", pace=").append(pace).append(", kcal=").append(kcal).append(", stepFreq=").append(stepFreq).append(", stride=").append(stride).append(", exerciseStatus=").append(exerciseStatus).append(", heartRate="), heartRate, '}');
    }

    public RealDataResponse(byte bytes[], int i)
        throws ParseException2
    {
        super(bytes, i);
    }
}

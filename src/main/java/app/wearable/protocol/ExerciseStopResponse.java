/*
 * Reads a frame whose payload starts with a twelve-byte record: four-byte stopTime and
 * restoreTime, then two-byte count and value. Any bytes after the record go to
 * strengthIntervalTimer.
 */
package app.wearable.protocol;

import java.util.Arrays;

import parse.ParseException2;
import response.ParsedResponse;
import util.ByteUtils;

public final class ExerciseStopResponse extends ParsedResponse
{

    public int restoreTime;
    public byte strengthIntervalTimer[];
    public int stopTime;
    public short count;
    public int value;

    @Override
    public final int operationCode()
    {
        return 2;
    }

    @Override
    public final int parse(byte bytes[])
    {
        strengthIntervalTimer = new byte[0];
        int i = super.parse(bytes);
        // Any non-positive result from the base parse, an error included, is reported as 0 rather
        // than passed on.
        if(i <= 0)
            return 0;
        if(payload != null && payload.length != 0)
        {
            // Payloads of 1 to 11 bytes return -1; for a 14-byte payload the last 2 bytes become
            // strengthIntervalTimer.
            if(payload.length < 12)
                return -1;
            stopTime = ByteUtils.readIntAt(0, payload, 4);
            restoreTime = ByteUtils.readIntAt(4, payload, 4);
            // Only the low 16 bits survive the short cast.
            count = (short)ByteUtils.readIntAt(8, payload, 2);
            value = ByteUtils.readIntAt(10, payload, 2);
            if(12 < payload.length)
            {
                strengthIntervalTimer = new byte[payload.length - 12];
                System.arraycopy(payload, 12, strengthIntervalTimer, 0, strengthIntervalTimer.length);
            }
        }
        return i;
    }

    /**
     * Count and value are not included in this text.
     */
    @Override
    public final String toString()
    {
        return (new StringBuilder("AppStopExerciseResponse{stopTime=")).append(stopTime).append(", restoreTime=").append(restoreTime).append(", strengthIntervalTimer=").append(Arrays.toString(strengthIntervalTimer)).append("}").toString();
    }

    public ExerciseStopResponse(byte bytes[], int i)
        throws ParseException2
    {
        super(bytes, i);
    }
}

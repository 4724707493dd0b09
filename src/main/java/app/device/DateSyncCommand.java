/*
 * Builds a 20-byte request carrying a data type and a TimeData, and turns reply bytes back into a
 * checked DateTimeResult. The records list is emptied before each request, so results for that
 * request start from an empty list.
 */
package app.device;

import app.media.dispatch.DeviceAddress;
import listener.DateListener;
import app.model.TimeData;
import app.response.Options;
import app.dispatch2.DateTimeResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class DateSyncCommand extends com.evmero.protocol.ProtocolOperator {

    public ArrayList records;

    public byte dataType;

    /**
     * Values 0 to 5 become the year offset from 2000, month, day, hour, minute and second; values
     * 6 and 7 are kept as they are.
     */
    public static DateTimeResult parseDateTime(byte[] data) {
        int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
        TimeData time = new TimeData(values[0] + 2000, values[1], values[2], values[3], values[4], values[5]);
        int sixth = values[6];
        int seventh = values[7];
        SimpleDateFormat sharedFormat = com.evmero.protocol.util.f_2.a;
        String formatted = time.formatDateTimeSeconds();
        // A non-lenient parse rejects impossible fields such as month 13 or day 32, and null is
        // then returned instead of a result.
        SimpleDateFormat strictFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        try {
            strictFormat.setLenient(false);
            strictFormat.parse(formatted);
            DateTimeResult result = new DateTimeResult();
            result.time = time;
            result.sixthValue = sixth;
            result.seventhValue = seventh;
            return result;
        } catch (ParseException unused) {
            return null;
        }
    }

    @Override
    public final void vp_a(DeviceAddress deviceAddress, String str, Options options, TimeData timeData, DateListener dateListener) {
        super.vp_a(deviceAddress, str, options, timeData, (DateListener) null);
        this.records.clear();
        byte[] command = new byte[20];
        command[0] = -103;
        command[1] = this.dataType;
        // The year is sent as its offset from 2000, masked to one byte, the reverse of
        // parseDateTime.
        command[2] = (byte) ((timeData.year - 2000) & 255);
        command[3] = (byte) (timeData.month & 255);
        command[4] = (byte) (timeData.day & 255);
        command[5] = (byte) (timeData.hour & 255);
        command[6] = (byte) (timeData.minute & 255);
        command[7] = (byte) (timeData.second & 255);
        super.send(command, deviceAddress, str, options);
    }
}

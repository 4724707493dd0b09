/*
 * Takes one day's packets in arrival order, keeps only record packets and turns each into a
 * MeasurementEntry. Result order follows arrival, and neither packet numbers nor the header's
 * record count are checked.
 */
package com.evmero.protocol.util;

import java.util.ArrayList;
import java.util.List;

import app.model.TimeData;
import measurement.MeasurementEntry;
import sample.SamplePack;

/**
 * Reads one day of the 0xDF history (origin protocol versions 3 and 5). A day comes as 20-byte
 * packets, low byte first where a field spans two bytes: a header ([3] = 0, [4..5] record count,
 * [7] day offset), one packet a record, and an end packet ([1] = [2] = 0xFF, [7] day offset).
 * A record packet: [1..2] packet number, [3] = 1, [4] hour, [5] minute, [6] heart rate,
 * [7] systolic, [8] diastolic, [9..10] blood glucose in mmol/L x 100, [11] worn (1) or not,
 * [12..13] distance in m, [14..15] calories x 10, [16] sport value, [17..18] temperature in
 * degrees C x 100; a 0 in a reading means it was not measured.
 */
public final class OriginDayParser {
    /**
     * The records of the day dayOffset days before today, from its packets in arrival order.
     */
    public static List readDay(int dayOffset, List packets) {
        // Worked out once for the whole call, so every entry gets the same year, month and day,
        // with seconds always 0.
        TimeData date = f_2.c(f_2.b(-dayOffset));
        ArrayList<MeasurementEntry> entries = new ArrayList<>();
        for (Object item : packets) {
            byte[] packet = (byte[]) item;
            boolean end = packet[1] == -1 && packet[2] == -1;
            // Short packets, headers and the end packet yield no entry, so only record packets
            // become entries.
            if (packet.length < 20 || packet[3] == 0 || end) {
                continue;
            }
            // Single-byte fields are read from this unsigned copy, so a heart rate of 200 stays
            // 200 instead of -56.
            int[] values = PacketUtil.toUnsigned(packet);
            MeasurementEntry entry = new MeasurementEntry();
            entry.time = new TimeData(date.year, date.month, date.day, values[4], values[5], 0);
            SamplePack pack = new SamplePack();
            pack.rateValue = values[6];
            pack.wearValue = values[11];
            // uint16 takes the high byte first, so each low-first field passes its second byte
            // first.
            pack.rawStep = PacketUtil.uint16(packet[13], packet[12]);
            pack.rawCalorie = PacketUtil.uint16(packet[15], packet[14]);
            pack.sportValue = values[16];
            entry.samplePack = pack;
            entry.highPressure = values[7];
            entry.lowPressure = values[8];
            // [9] = 0x2A and [10] = 0x02 give 0x022A = 554, so 5.54.
            entry.bloodGlucose = PacketUtil.uint16(packet[10], packet[9]) / 100f;
            entry.rawTemperature = PacketUtil.uint16(packet[18], packet[17]);
            // ppgValues stays null when no heart rate was measured.
            if (values[6] > 0) {
                entry.ppgValues = new int[] {values[6]};
            }
            entries.add(entry);
        }
        return entries;
    }
}

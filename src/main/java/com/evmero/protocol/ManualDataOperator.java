/*
 * vp_a stores the target and copies the type list, and requestNext asks for the history of the
 * type at the head of that list. readPacket parses each reply into the caller's records list and
 * the per-type lists. When a type's last record arrives, it drops that type and requests the next
 * one. The types list is the read's whole state: its head is the type being read, and an empty
 * list makes readPacket ignore packets, which is how both the end and a failure stop further
 * parsing.
 */
package com.evmero.protocol;

import java.util.ArrayList;
import java.util.List;

import app.drasalia.FunctionQueryCallback;
import app.media.dispatch.DeviceAddress;
import app.model.BloodGlucoseManualData;
import app.model.BloodPressureManualData;
import app.response.Options;
import callback.Callback;
import health.MeasureType;

/**
 * Reads the measurements the user took by hand on the watch (SdkContext.manualData), one measure
 * type after the other, like the 0xD1 history reads one day after the other. Only blood pressure
 * (type code 0) and blood glucose (2) have records. The layouts, all 20 bytes, low byte first: <ul>
 * <li>request: [0] 0xE0, [1] type code, [2..5] the time from which on records are wanted, in epoch
 * seconds;</li> <li>record: [0] 0xE0, [1] type code, [2] status (0 = read, else the watch could not
 * read that history), [3..4] record number from 1, [5..6] record count (both 0 when there are
 * none), [7..10] time taken, in epoch seconds; blood pressure: [11] systolic, [12] diastolic, [13]
 * heart rate, [14] measurement mode; blood glucose: [11..12] value in mmol/L x 100, [13] risk
 * level.</li> </ul> A type's history ends with the record whose number is the count. After the last
 * type the listener (FunctionQueryCallback) gets the pressure records, then the glucose records,
 * then the end; a failed type ends the read with onFailure.
 */
public final class ManualDataOperator extends ProtocolOperator {
    public static final int COMMAND = 0xE0;

    public DeviceAddress client;
    public String mac;
    public Options response;
    public long since;
    /**
     * A queue whose head is the type being read; empty means no read is in progress.
     */
    public final ArrayList<MeasureType> types = new ArrayList<>();
    /**
     * The caller's list. Records are appended in arrival order, pressure and glucose mixed.
     */
    public List records;
    public final ArrayList<BloodPressureManualData> pressure = new ArrayList<>();
    public final ArrayList<BloodGlucoseManualData> glucose = new ArrayList<>();

    /**
     * Asks the watch for its manual records of types taken from since (epoch seconds) on;
     * records collects every record read.
     */
    public final void vp_a(DeviceAddress client, String mac, Options response, long since, List types, List records) {
        this.client = client;
        this.mac = mac;
        this.response = response;
        this.since = since;
        this.records = records;
        // Copying into this operator's own list leaves the caller's list untouched when types are
        // removed as each finishes.
        this.types.clear();
        this.types.addAll(types);
        // Cleared so records from an earlier read aren't reported again at the end.
        pressure.clear();
        glucose.clear();
        // types must not be empty, because requestNext reads get(0), which throws
        // IndexOutOfBoundsException on an empty list.
        requestNext();
    }

    void requestNext() {
        byte[] request = new byte[20];
        request[0] = (byte) COMMAND;
        // The head type's value is cast to a byte, so only its low 8 bits go out.
        request[1] = (byte) types.get(0).value;
        for (int i = 0; i < 4; i++) {
            // Writes the low 32 bits of since low byte first. For example, 0x65A1B2C3 becomes C3
            // B2 A1 65; higher bits are dropped.
            request[2 + i] = (byte) (since >> (8 * i));
        }
        // Uses the client and mac given to vp_a; a null client makes send target the selected
        // watch.
        send(request, client, mac, response);
    }

    /**
     * Reads length bytes low byte first as unsigned values. For example, data[3] = 0x05 and
     * data[4] = 0x01 give 0x0105 = 261. With length 4, a top byte of 0x80 or more yields a
     * negative int.
     */
    static int value(byte[] data, int from, int length) {
        int value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = value << 8 | data[from + i] & 0xFF;
        }
        return value;
    }

    @Override
    public final void readPacket(byte[] data, Callback listener) {
        FunctionQueryCallback callback = (FunctionQueryCallback) listener;
        // A short packet, a wrong listener type or a packet arriving with no read in progress is
        // dropped without any reply.
        if (callback == null || data.length < 20 || types.isEmpty()) {
            return;
        }
        // Emptying types makes later packets of this read be ignored. Records already added to
        // records stay there.
        if (data[2] != 0) {
            types.clear();
            callback.onFailure();
            return;
        }
        int number = value(data, 3, 2);
        int count = value(data, 5, 2);
        // A count of 0 means the type has no records, so nothing is parsed. Because 0 < 0 is
        // false, the type still ends below.
        if (count > 0) {
            int type = data[1] & 0xFF;
            if (type == MeasureType.BLOOD_PRESSURE.value) {
                BloodPressureManualData record = new BloodPressureManualData();
                record.timeStamp = value(data, 7, 4);
                record.systolic = data[11] & 0xFF;
                record.diastolic = data[12] & 0xFF;
                record.heartRate = data[13] & 0xFF;
                record.measurementMode = data[14] & 0xFF;
                pressure.add(record);
                // A type code other than the two handled here is consumed without being stored.
                records.add(record);
            } else if (type == MeasureType.BLOOD_GLUCOSE.value) {
                BloodGlucoseManualData record = new BloodGlucoseManualData();
                record.timeStamp = value(data, 7, 4);
                // The raw value is hundredths, so 0x0226 = 550 becomes 5.5.
                record.bloodGlucoseValue = value(data, 11, 2) / 100f;
                record.risk = data[13] & 0xFF;
                glucose.add(record);
                records.add(record);
            }
        }
        // For example, record 3 of 5 waits for the next packet; record 5 of 5 finishes the type.
        if (number < count) {
            return;
        }
        types.remove(0);
        if (!types.isEmpty()) {
            requestNext();
            return;
        }
        // Copies are handed over, so clearing the lists on the next read doesn't change what the
        // listener got.
        callback.onBloodPressure(new ArrayList(pressure));
        callback.onBloodGlucose(new ArrayList(glucose));
        callback.onFinish();
    }
}

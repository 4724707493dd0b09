/*
 * Reads sport records from a device one day slot at a time. startSync clears the record list,
 * restarts the timeout timer and sends the request for one day offset. readPacket decodes each
 * reply of at least 20 bytes in one of two layouts, chosen by hasSportModel, updates progress and
 * posts every record that has a time to the listener's main handler. When a packet ends its day,
 * processSlot averages heart rates per half hour, then either calls startSync for the next slot
 * or, after the last slot, asks the listener's parent to schedule its next task.
 */
package app.device;

import android.os.Handler;

import app.core.AppSupport;
import app.media.dispatch.DeviceAddress;
import app.model.OriginData;
import app.model.TimeData;
import app.protocol2.ResponseData;
import app.response.Options;
import app.session.RangeInfo;
import util.HexUtil;
import app.drasalia.DataSyncTaskB;
import app.drasalia.RecordDispatchTask;
import app.drasalia.WatchImportHandler;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;
import com.evmero.protocol.util.f_2;
import callback.Callback;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Timer;

/**
 * Reads sport records from the device, one day offset per request.
 *
 * <p>Each record with a time is posted to the listener's handler. When the last packet of a
 * day arrives, heart rates are averaged in 30-minute buckets and the next day is requested.
 * A 35-second timer is started with every request.</p>
 */
public final class SportSyncTask extends ProtocolOperator {

    /**
     * Static, so it is shared by every instance. Each startSync overwrites it from the range, and
     * it is both the progress denominator and the slot limit in processSlot.
     */
    public static int totalSlots = 3;

    public float progress;
    /**
     * Holds only the current day's records: startSync clears it and processSlot averages it.
     */
    public ArrayList records = new ArrayList();
    public Options callback;
    /**
     * Replaced on each request and cancelled when a day finishes, so at most one timeout from this
     * task is pending.
     */
    public Timer timeoutTimer;
    /**
     * Set from the callback of each accepted packet; it stays null until a DataSyncTaskB packet
     * arrives.
     */
    public DataSyncTaskB listener;
    /**
     * Chooses the packet layout: true packs day and hour into byte 5, false carries day, hour and
     * minute in bytes 7 to 9.
     */
    public boolean hasSportModel;
    public DeviceAddress connection;
    public String address;

    public final void startSync(DeviceAddress device, String mac, Options options, RangeInfo rangeInfo){
        this.connection = device;
        this.address = mac;
        progress = 0.0f;
        this.callback = options;
        int offset = rangeInfo.start;
        totalSlots = rangeInfo.total;

        AppSupport appSupport = AppSupport.getInstance(appContext);
        appSupport.getClass();
        boolean sportModelFlag = AppSupport.getSpBoolean("is_have_function_sport_model");
        int version = AppSupport.getOriginProtocolVersion();
        // The sport-model layout applies when the stored flag is set or the origin protocol
        // version is 4 or 5.
        this.hasSportModel = sportModelFlag || version == 4 || version == 5;

        ArrayList list = this.records;
        Timer timer = this.timeoutTimer;
        // The old timer is cancelled before a new one is made, so a timeout for a finished slot
        // cannot fire later.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        this.timeoutTimer = timer;
        timer.schedule(new TimeoutTask(this, offset, 1), 35000L);

        // Clearing here stops the next processSlot from mixing the previous day's records into its
        // averages.
        if (!list.isEmpty()){
            list.clear();
        }

        byte[] data = PacketUtil.intToBytes(1);
        // The double cast keeps only the low 8 bits of the offset, so 257 goes out as 1. Bytes 3
        // and 2 of the PacketUtil.intToBytes result are sent in that swapped order.
        byte[] cmd = {-47, data[3], data[2], (byte)((short)offset)};
        super.send(cmd, device, mac, options);
    }

    @Override
    public final void readPacket(byte[] raw, Callback response){
        if (!(response instanceof DataSyncTaskB)){
            return;
        }
        this.listener = (DataSyncTaskB)response;
        if (raw.length < 20){
            return;
        }

        int[] intArray = PacketUtil.toUnsigned(raw);
        int slotIndex = intArray[5];
        if (this.hasSportModel){
            // In the sport-model layout byte 5 is day offset times 32 plus hour, so dividing by 32
            // leaves the slot; for example 70 gives slot 2.
            slotIndex /= 32;
        }

        OriginData dataval;

        if (this.hasSportModel) {
            int[] result = PacketUtil.toUnsigned(raw);
            String[] hexFields = PacketUtil.toHexDigits(raw);

            // In sport mode byte 5 packs day offset * 32 + hour.
            int offset = result[5];
            // With byte 5 equal to 70, the day offset is 2 and the hour is 6.
            int dayOffset = offset / 32;
            int hour = offset % 32;

            StringBuilder sb = new StringBuilder().append(hexFields[6]);
            // Calories come from the hex digits of bytes 6 and 7, and distance from bytes 8 and 9.
            int calories = HexUtil.appendAndParse(16, hexFields[7], sb);
            sb = new StringBuilder().append(hexFields[8]);
            // Raw distance and calories are scaled before PacketUtil.round. For example, 2500
            // becomes 2.5 and 1234 becomes 123.4.
            double distance = PacketUtil.round(HexUtil.appendAndParse(16, hexFields[9], sb) / 1000.0, 3);
            double calorieValue = PacketUtil.round(calories / 10.0, 1);
            int heartRate = result[14];
            int diastolic = result[15];
            int systolic = result[16];
            sb = new StringBuilder().append(hexFields[2]);
            // The fields from bytes 1 and 2 and bytes 3 and 4 become packageNumber and allPackage.
            // They drive both the progress fraction and the last-packet test.
            int stepLow = HexUtil.appendAndParse(16, hexFields[1], sb);
            sb = new StringBuilder().append(hexFields[4]);
            int stepHigh = HexUtil.appendAndParse(16, hexFields[3], sb);
            sb = new StringBuilder().append(hexFields[10]);
            int stepValue = HexUtil.appendAndParse(16, hexFields[11], sb);
            sb = new StringBuilder().append(hexFields[12]);
            int sportTime = HexUtil.appendAndParse(16, hexFields[13], sb);
            int minute = 0;
            // Wear and mode default to -1 and minute to 0 before bytes 17 to 19 are read.
            int wear = -1;
            int mode = -1;

            if (raw.length >= 20){
                wear = result[17];
                mode = result[18];
                minute = result[19];
            }

            String dateStr = f_2.b(-dayOffset);
            TimeData timeData = f_2.c(dateStr);
            timeData.hour = hour;
            timeData.minute = minute;
            String formatted = timeData.formatDate();
            dataval = new OriginData();
            dataval.allPackage = stepHigh;
            dataval.packageNumber = stepLow;
            dataval.date = formatted;
            dataval.mTime = timeData;
            dataval.rateValue = heartRate;
            dataval.sportValue = sportTime;
            dataval.stepValue = stepValue;
            dataval.lowValue = diastolic;
            dataval.highValue = systolic;
            dataval.wear = wear;
            dataval.mode = mode;
            dataval.extraValue = -1;
            dataval.disValue = distance;
            dataval.calValue = calorieValue;
            // calcType 2 marks a record decoded from the sport-model layout; the other layout sets
            // 1 or 0.
            dataval.calcType = 2;
        } else {
            int[] result = PacketUtil.toUnsigned(raw);
            String[] hexFields = PacketUtil.toHexDigits(raw);

            StringBuilder sb = new StringBuilder().append(hexFields[2]);
            int stepLow = HexUtil.appendAndParse(16, hexFields[1], sb);
            sb = new StringBuilder().append(hexFields[4]);
            int stepHigh = HexUtil.appendAndParse(16, hexFields[3], sb);

            // In this layout byte 5 selects the date. Only offsets 0, 1 and 2 are handled, and any
            // other value keeps the date chosen for offset 0.
            int offset = result[5];
            int day = result[7];
            int hour = result[8];
            int minute = result[9];
            int heartRate = result[14];
            int diastolic = result[15];
            int systolic = result[16];

            sb = new StringBuilder().append(hexFields[10]);
            int stepValue = HexUtil.appendAndParse(16, hexFields[11], sb);
            sb = new StringBuilder().append(hexFields[12]);
            int sportTime = HexUtil.appendAndParse(16, hexFields[13], sb);

            String dateStr = f_2.b(0);
            switch (offset){
                case 0:
                    dateStr = f_2.b(0);
                    break;
                case 1:
                    dateStr = f_2.b(-1);
                    break;
                case 2:
                    dateStr = f_2.b(-2);
                    break;
            }

            TimeData timeData = f_2.c(dateStr);
            int month = timeData.month;
            // When the packet's day byte differs from the chosen date's day, the record gets only
            // the two package counts and no time. It still counts for progress and the end-of-day
            // test, but it is neither stored nor posted.
            if (day != timeData.day){
                dataval = new OriginData();
                dataval.allPackage = stepHigh;
                dataval.packageNumber = stepLow;
            } else {
                int year = timeData.year;
                TimeData fullTime = new TimeData(year, month, day, hour, minute);
                dataval = new OriginData();
                dataval.date = dateStr;
                dataval.allPackage = stepHigh;
                dataval.packageNumber = stepLow;
                dataval.mTime = fullTime;
                dataval.rateValue = heartRate;
                dataval.sportValue = sportTime;
                dataval.stepValue = stepValue;
                dataval.lowValue = diastolic;
                dataval.highValue = systolic;

                AppSupport appSupport = AppSupport.getInstance(appContext);
                appSupport.getClass();
                // A height of 175 is used when none is stored.
                int height = AppSupport.getSpInt(175, "count_person_height");

                appSupport = AppSupport.getInstance(appContext);
                appSupport.getClass();
                boolean calcStepNew = AppSupport.getSpBoolean("is_have_function_calc_step_new");
                // Calories scale the PacketUtil.stepDistance result by 65.4, using argument 3 or 1
                // depending on the stored flag. Distance always uses 3, and calcType records which
                // one was used.
                double stepLength = calcStepNew ? (PacketUtil.stepDistance((double) height, stepValue, 3) * 65.4d) : (PacketUtil.stepDistance((double) height, stepValue, 1) * 65.4d);
                dataval.calValue = PacketUtil.round(stepLength, 1);
                dataval.disValue = PacketUtil.stepDistance((double) height, stepValue, 3);
                if (calcStepNew){
                    dataval.calcType = 1;
                } else {
                    dataval.calcType = 0;
                }
            }
        }

        int high = dataval.allPackage;
        float low = dataval.packageNumber;
        // Each slot owns an equal share of the progress, scaled by packet number over packet
        // total. For example, with 3 slots, packet 5 of 10 in slot 1 gives 0.5 × 0.333 + 0.333 =
        // 0.5. If either count is zero, the whole share is added.
        float baseProgress = 1.0f / (float)totalSlots;
        float adj;
        if (high != 0 && low != 0.0f){
            adj = (low / (float) high) * baseProgress;
        } else {
            adj = baseProgress;
        }

        int slot = slotIndex;
        this.progress = adj + (float)slot * baseProgress;

        if (this.progress == 1.0f) {
            this.listener.getClass();
        } else {
            this.listener.getClass();
        }
        // Only records with a time are kept for averaging and posted. Each post is a
        // RecordDispatchTask on the owner's main handler, carrying the listener's session id,
        // accumulator, type, cache and flag.
        if (dataval.mTime != null) {
            this.records.add(dataval);
            DataSyncTaskB task = this.listener;
            task.getClass();
            WatchImportHandler handler = task.owner;
            Handler postHandler = handler.mainHandler;
            int offset = task.sessionId;
            Ref.IntRef appSupport = task.accumulator;
            AppSupport appSupport2 = task.type;
            LinkedHashMap linkedHashMap = task.cache;
            boolean taskFlag = task.flag;
            RecordDispatchTask runnable = new RecordDispatchTask(offset, handler, dataval, appSupport, appSupport2, linkedHashMap, taskFlag, 1);
            postHandler.post(runnable);
        }

        // Finish the day when the packet number reaches the total, or either one is zero.
        boolean lastPacket = raw[1] == raw[3] && raw[2] == raw[4];
        // For example, bytes 1 to 4 of 05 00 05 00 end the day, and so does 00 00 in bytes 3 and
        // 4.
        if (lastPacket || raw[3] == raw[4] && raw[3] == 0 || raw[1] == raw[2] && raw[1] == 0){
            this.processSlot(slot);
        }
    }

    /**
     * Called when a day's packets have all arrived. It cancels the timeout, averages heart rates
     * into half-hour samples when records exist, then moves to the next slot or signals the end of
     * the range.
     */
    public final void processSlot(int slotIndex){
        ArrayList<ResponseData> samples;
        Iterator iterator;

        Timer timer = this.timeoutTimer;
        if (timer != null){
            timer.cancel();
        }

        ArrayList list = this.records;
        if (list != null && !list.isEmpty()){
            samples = new ArrayList<>();
            iterator = list.iterator();
            // Row 0 sums heart rates and row 1 counts them over 48 half-hour buckets; 13:45 falls
            // in bucket (780 + 45) / 30 = 27.
            int[][] buckets = {new int[48], new int[48]};
            // After the loop this holds the last record, and its date stamps every bucket's
            // sample.
            OriginData item = null;

            while (iterator.hasNext()){
                item = (OriginData) iterator.next();
                TimeData timestamp = item.mTime;
                String formatted = timestamp.formatDateTimeMinutes();
                boolean isValid = f_2.e(formatted);

                if (isValid){
                    int bucketIdx = (timestamp.minute + timestamp.hour * 60) / 30;
                    int heartRate = item.rateValue;
                    // Readings below 30 or above 200 are not added to any bucket.
                    if (heartRate <= 200 && heartRate >= 30){
                        buckets[0][bucketIdx] = buckets[0][bucketIdx] + heartRate;
                        buckets[1][bucketIdx] = buckets[1][bucketIdx] + 1;
                    }
                }
            }

            // Today only up to the current half hour; other days cover all 48 buckets.
            int endBucket;
            // Slot 0 is today, so buckets stop at the current half hour; at 14:20 that is (840 +
            // 20) / 30 = 28.
            if (slotIndex == 0){
                int hour = TimeData.currentHour() * 60;
                int minute = TimeData.currentMinute();
                endBucket = (hour + minute) / 30;
            } else {
                endBucket = 47;
            }

            int bucketIdx;
            TimeData interval;
            for (bucketIdx = 0; bucketIdx <= endBucket; ++bucketIdx){
                interval = new TimeData();
                interval.year = item.mTime.year;
                interval.month = item.mTime.month;
                interval.day = item.mTime.day;
                interval.hour = bucketIdx / 2;
                interval.minute = bucketIdx % 2 == 0 ? 0 : 30;
                int sum = buckets[0][bucketIdx];
                int count = buckets[1][bucketIdx];
                int avg = 0;

                boolean empty = sum == 0 || count == 0;
                if (!empty){
                    // Integer division truncates, so a sum of 215 over 3 readings gives 71.
                    avg = buckets[0][bucketIdx] / buckets[1][bucketIdx];
                    interval.formatDateTimeMinutes();
                }

                boolean valid = f_2.e(interval.formatDateTimeMinutes());
                // Buckets with no readings keep an average of 0 and produce no sample.
                if (valid && avg != 0){
                    samples.add(new ResponseData(interval, avg));
                }
            }

            PacketUtil.rowsOfDay(slotIndex, list);
            PacketUtil.minuteRates(list);
            PacketUtil.countBloodPressure(list);
            this.listener.getClass();
        }

        // Slots run from the starting slot up to totalSlots minus 1. With 3 slots, slot 2 finishes
        // the range and any earlier slot requests the next one with a new timer.
        ++slotIndex;
        if (slotIndex <= totalSlots - 1) {
            RangeInfo nextRange = new RangeInfo(slotIndex, totalSlots, 2);
            this.startSync(this.connection, this.address, this.callback, nextRange);
        } else {
            // The timer is cancelled again here so that no timeout remains after the last slot.
            timer = this.timeoutTimer;
            if (timer != null){
                timer.cancel();
            }
            DataSyncTaskB task = this.listener;
            // Without a listener no packet was ever accepted, so there is no parent to notify.
            if (task == null){
                return;
            }
            task.parent.scheduleTask();
        }
    }
}

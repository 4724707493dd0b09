/*
 * Pulls stored history from a device one day at a time. startSync sends a 20-byte request for a
 * day index and arms a 60-second TimeoutTask. readPacket buffers incoming packets under the
 * instance lock until one whose bytes 1 and 2 are both -1 ends the day, and then it calls
 * processDay on the same thread. processDay parses the buffered packets into MeasurementEntry rows
 * and builds OriginData3, HRV, blood-oxygen and half-hour heart-rate records. It posts the
 * OriginData3 list to the main Handler, then either calls startSync for the next day or, after the
 * last of totalDays, stops the timer and schedules the dispatcher's parent task.
 */
package app.device;

import callback.Callback;
import app.core.AppSupport;
import app.media.dispatch.DeviceAddress;
import measurement.MeasurementEntry;
import app.model.BloodComposition;
import app.model.HrvOriginData;
import app.model.OriginData3;
import app.model.Spo2hOriginData;
import app.model.TimeData;
import app.protocol2.ResponseData;
import app.response.Options;
import sample.SamplePack;
import app.session.RangeInfo;
import app.task.DailyDataRecord;
import vitals.VitalsData;
import app.drasalia.DataSyncTaskA;
import app.drasalia.RecordDispatchTask;
import app.drasalia.WatchImportHandler;

import android.os.Handler;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import kotlin.jvm.internal.Ref;

public final class HeartRateSyncer extends com.evmero.protocol.ProtocolOperator {

    /**
     * Number of days to fetch. It is static, so all instances share it, and each startSync
     * overwrites it with RangeInfo.total. processDay stops asking for more once the next index
     * would reach this value.
     */
    public static int totalDays = 3;
    //输出date时间格式
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss||SSS", Locale.CHINA);
    public DeviceAddress address;
    public Options options;
    public boolean extraDataEnabled;
    /**
     * Set by readPacket from each packet: true only when that packet is the end marker. startSync
     * and processDay reset it to false before a new request.
     */
    public volatile boolean isend;
    /**
     * Raw packets of the day being read. Every access is inside synchronized(this), because
     * readPacket appends while processDay copies and startSync clears.
     */
    public List packets = new ArrayList();
    /**
     * Assigned from the callback given to readPacket. processDay reads its owner, handler, session
     * fields and parent, so a packet must have arrived before processDay runs.
     */
    public DataSyncTaskA originDataDispatcher;
    /**
     * Id of the previous packet, built from bytes 2 and 1. It is -1 when no packet has been seen
     * since the last end marker.
     */
    public int regId = -1;
    /**
     * Day index taken from unsigned byte 7 of a packet, or -1 when none has been read. This value,
     * not the requested index, is the day passed to processDay.
     */
    public int recordId = -1;
    /**
     * Holds the pending TimeoutTask. It is replaced on each startSync and cancelled as soon as a
     * day's packets are processed.
     */
    public Timer timer;
    /**
     * readDay is invoked as a static method, so this instance is only created here and touched in
     * processDay.
     */
    public com.evmero.protocol.util.OriginDayParser vpBleDataUtil;
    public String deviceAddress;
    /**
     * When true, processDay also expands each entry's hrvRecord into per-minute HrvOriginData.
     */
    public boolean detailedMode;

    /**
     * Shifts a TimeData by a number of seconds through a Calendar, so carries across minutes,
     * hours, days, months and years are handled. For example, 23:59:30 on the last day of a month
     * plus 60 gives 00:00:30 on the first day of the next month.
     */
    public static TimeData addSeconds(TimeData td, int seconds) {
        int year = td.year;
        int month = td.month - 1;               // 转为0‑based（Calendar月从0开始）
        int day = td.day;
        int hour = td.hour;
        int minute = td.minute;
        int second = td.second;

        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, hour, minute, second);   // 原时间基点

        cal.add(Calendar.SECOND, seconds);

        int yearR = cal.get(Calendar.YEAR);
        int monthR = cal.get(Calendar.MONTH) + 1;    // 转回1‑based
        int dayR = cal.get(Calendar.DAY_OF_MONTH);
        int hourR = cal.get(Calendar.HOUR_OF_DAY);
        int minuteR = cal.get(Calendar.MINUTE);
        int secondR = cal.get(Calendar.SECOND);

        return new TimeData(yearR, monthR, dayR, hourR, minuteR, secondR);
    }

    /**
     * Starts fetching one day. The connection, address and options are kept so that processDay can
     * call startSync again for the following day. range.start is the day index to request.
     */
    public final void startSync(
            DeviceAddress connection, String address, Options options, RangeInfo range, boolean includeExtra, boolean detailed) {
        this.address = connection;
        this.deviceAddress = address;
        this.options = options;
        int currentIndex = range.start;
        this.extraDataEnabled = includeExtra;
        this.detailedMode = detailed;

        totalDays = range.total;

        // Any earlier timer is cancelled before a new one is armed, so at most one timeout is
        // pending for this instance. TimeoutTask receives this syncer and the day index and fires
        // after 60 000 ms unless processDay cancels it first.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimeoutTask(this, currentIndex, 0), 60 * 1000L);

        // Drops packets left from an earlier or interrupted day, so readPacket starts the new day
        // from an empty buffer.
        synchronized (this) {
            if (!this.packets.isEmpty()) {
                this.packets.clear();
            }
        }

        this.vpBleDataUtil = new com.evmero.protocol.util.OriginDayParser();

        // The command is 20 bytes: 0xDF, the value 1 as a low byte and high byte (0x01, 0x00), and
        // the low 8 bits of the day index. The remaining bytes stay zero until PacketUtil.toHex is
        // applied.
        int day = range.start;
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xDF;
        cmd[1] = (byte) (1 & 0xFF);
        cmd[2] = (byte) (1 >> 8);
        // The cast keeps only the low 8 bits, so a day index of 260 would be sent as 4.
        cmd[3] = (byte) (day & 0xFF);
        com.evmero.protocol.util.PacketUtil.toHex(cmd);

        this.vpBleDataUtil = new com.evmero.protocol.util.OriginDayParser();
        // Cleared before sending, so replies to this request count as a day still in progress.
        this.isend = false;

        super.send(cmd, connection, address, options);
    }

    /**
     * Handles one completed day, where day is the index read from the packets. It snapshots the
     * buffer, stops the timeout, parses, builds and dispatches records, and then moves on to day +
     * 1 whether or not anything was saved.
     */
    public final void processDay(int day) {
        System.currentTimeMillis();
        List source = this.packets;
        ArrayList listB;
        // Each buffered packet is cloned under the lock, so parsing works on a stable copy while
        // readPacket may keep appending.
        synchronized (this) {
            listB = new ArrayList(source.size());
            for (Object item : source) {
                listB.add(((byte[]) item).clone());
            }
        }
        listB.size();
        System.currentTimeMillis();

        // A failure while cancelling is only printed, so processing of the day still continues.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty snapshot skips all record building and goes straight to advancing the day.
        if (!listB.isEmpty()) {
            List list;
            try {
                this.vpBleDataUtil.getClass();
                list = com.evmero.protocol.util.OriginDayParser.readDay(day, listB);
            } catch (Throwable e) {
                e.toString();
                // 解析失败时跳过本天数据的保存
                list = new ArrayList();
            }

            if (!list.isEmpty()) {
                ArrayList origin3List = new ArrayList();
                // One OriginData3 is built per parsed entry. packageNumber counts from 1 and
                // allPackage is the list size, so three entries are numbered 1/3, 2/3 and 3/3.
                for (int i = 0; i < list.size(); i++) {

                    MeasurementEntry entry = (MeasurementEntry) list.get(i);

                    int total = list.size();
                    int index = i + 1;
                    TimeData time = entry.time;

                    OriginData3 origin3 = new OriginData3();
                    // calcType starts at 1 and is later replaced from calcFlag: flags 1, 2 and 3
                    // become 2, 3 and 4, and any other flag keeps 1.
                    origin3.calcType = 1;
                    origin3.dataType = 0;
                    origin3.extraInfo = null;
                    origin3.date = time.formatDate();
                    origin3.mTime = time; // 设置TimeData对象
                    SamplePack pack = entry.samplePack;
                    origin3.rateValue = pack.rateValue;
                    origin3.resRates = new int[]{pack.resRate};
                    origin3.sportValue = pack.sportValue;
                    origin3.wear = pack.wearValue;

                    int rawStep = pack.rawStep;
                    int rawCal = pack.rawCalorie;
                    // The raw counts are divided by 1000 and by 10 and then passed to
                    // PacketUtil.round with 3 and 1 digits. For example, rawStep 12345 gives
                    // 12.345 for disValue and rawCalorie 456 gives 45.6 for calValue.
                    double step = com.evmero.protocol.util.PacketUtil.round(rawStep / 1000.0, 3);
                    double calorie = com.evmero.protocol.util.PacketUtil.round(rawCal / 10.0, 1);
                    origin3.disValue = step;
                    origin3.calValue = calorie;

                    int[] restHr = entry.restHeartRates;
                    // Resting heart rate is copied only when exactly two values are present: index
                    // 0 goes to restHrHigh and index 1 to restHrLow.
                    if (restHr != null && restHr.length == 2) {
                        origin3.restHrHigh = restHr[0];
                        origin3.restHrLow = restHr[1];
                    }

                    int[] hrArr = entry.ecgValues;
                    int[] rrArr = entry.ppgValues;
                    boolean extended = extraDataEnabled;

                    origin3.ppgs = rrArr;
                    origin3.ecgs = hrArr;

                    origin3.hypoxiaTimes = entry.hypoxiaTimes;
                    origin3.cardiacLoads = entry.cardiacLoads;

                    // rateValues here, and the extended SpO2 arrays below, are copied only when
                    // extraDataEnabled is set. Otherwise this code leaves those fields unset.
                    if (extended) {
                        origin3.rateValues = entry.rateValues;
                    }

                    origin3.sleepStates = entry.stateValues;
                    origin3.apneaResults = entry.apneaResults;
                    origin3.isHypoxias = entry.hypoxiaFlags;
                    // The raw temperature is divided by 100, so 3650 becomes 36.5.
                    origin3.temperature = entry.rawTemperature / 100.0f;

                    int flag = entry.calcFlag;
                    switch (flag) {
                        case 1:
                            origin3.calcType = 2;
                            break;
                        case 2:
                            origin3.calcType = 3;
                            break;
                        case 3:
                            origin3.calcType = 4;
                            break;
                        default:
                            break;
                    }
                    origin3.dataType = entry.dataType;
                    origin3.extraInfo = entry.extraInfo;

                    VitalsData spo2Entry = entry.vitals;
                    // oxygens is copied whenever vitals are present, whatever extraDataEnabled is.
                    if (spo2Entry != null) {
                        origin3.oxygens = spo2Entry.oxygenValues;
                        if (extended) {
                            origin3.scoreValues = spo2Entry.scoreValues;
                            origin3.lowValues = spo2Entry.lowValues;
                            origin3.durationValues = spo2Entry.durationValues;
                            origin3.cardiacValues = spo2Entry.cardiacValues;
                            origin3.motionValues = spo2Entry.motionValues;
                        }
                    }

                    BloodComposition bloodComp = entry.bloodComposition;
                    if (bloodComp != null) {
                        origin3.bloodComposition = bloodComp;
                    }

                    origin3.highValue = entry.highPressure;
                    origin3.lowValue = entry.lowPressure;
                    origin3.bloodGlucose = entry.bloodGlucose;
                    origin3.allPackage = total;
                    origin3.packageNumber = index;
                    origin3List.add(origin3);
                    origin3.toString();
                }

                // HRV value j is timestamped j minutes after the entry time. Its rate string joins
                // sampleValues[j*10] to sampleValues[j*10+9], so sampleValues must hold ten items
                // for each hrvValues item.
                if (detailedMode) {
                    list.size();
                    ArrayList hrvList = new ArrayList();

                    for (int i = 0; i < list.size(); i++) {
                        MeasurementEntry entry = (MeasurementEntry) list.get(i);
                        ArrayList hrvRecords = new ArrayList();
                        DailyDataRecord dailyData = entry.hrvRecord;

                        TimeData timeData = entry.time;
                        if (dailyData != null) {
                            int[] arrA = (int[]) dailyData.hrvValues;
                            int[] arrB = (int[]) dailyData.sampleValues;

                            for (int j = 0; j < arrA.length; j++) {
                                TimeData timeData2 = addSeconds(timeData, j * 60);

                                HrvOriginData hrv = new HrvOriginData();
                                hrv.date = timeData2.formatDate();
                                hrv.mTime = timeData2;
                                hrv.tempOne = 0;
                                hrv.hrvValue = arrA[j];

                                String strBuf = "";
                                int base = j * 10;
                                // For j = 2 this joins items 20 through 29 with commas. Each
                                // number parsed back from the string is then multiplied by 10 into
                                // samples.
                                for (int k = base; k < base + 10; k++) {
                                    strBuf = strBuf + arrB[k];
                                    if (k != base + 9) {
                                        strBuf = strBuf + ",";
                                    }
                                }
                                hrv.rate = strBuf;
                                int[] parsed = com.evmero.protocol.util.PacketUtil.parseNumbers(strBuf);
                                if (parsed.length > 0) {
                                    int len = parsed.length;
                                    hrv.samples = new int[len];
                                    for (int k = 0; k < len; k++) {
                                        hrv.samples[k] = parsed[k] * 10;
                                    }
                                }

                                hrv.currentPackNumber = 0;
                                hrv.allCurrentPackNumber = 0;
                                hrvRecords.add(hrv);
                            }
                        }

                        hrvList.addAll(hrvRecords);
                    }
                    hrvList.size();
                    this.originDataDispatcher.getClass();
                }

                //血氧数据整理
                list.size();
                ArrayList hourList = new ArrayList();
                int i = 0;
                // Entries without vitals add nothing to hourList.
                while (i < list.size()) {
                    MeasurementEntry entry = (MeasurementEntry) list.get(i);
                    ArrayList hourEntries = new ArrayList();
                    VitalsData spo2 = entry.vitals;
                    if (spo2 != null) {

                        // 取出每个字段
                        TimeData timeData = entry.time;
                        int[] ppgArr = entry.ppgValues;
                        int[] ecgArr = entry.ecgValues;
                        int[] rateArr = entry.rateValues;
                        int[] hrvArr = entry.hrvValues;
                        DailyDataRecord hrvDaily = entry.hrvRecord;
                        int[] minArr = hrvDaily != null ? (int[]) hrvDaily.hrvValues : null;
                        int[] bloodArr = spo2.oxygenValues;
                        int[] scoreArr = spo2.scoreValues;
                        int[] durArr = spo2.durationValues;
                        int[] lowArr = spo2.lowValues;
                        int[] arrC = spo2.cardiacValues;
                        int[] arrD = spo2.motionValues;

                        // 最多处理前5条，每条间隔60秒
                        for (int k = 0; k < Math.min(bloodArr.length, 5); k++) {
                            // cardiacValues, scoreValues, durationValues, lowValues, motionValues
                            // and rateValues are indexed by k without bounds or null checks. They
                            // must therefore be at least min(oxygenValues.length, 5) long. minArr
                            // and hrvArr are only checked for null or emptiness, not for length.
                            int cardiac = arrC[k];
                            int oxygen = bloodArr[k];
                            int score = scoreArr[k];
                            int duration = durArr[k];
                            int low = lowArr[k];
                            int motion = arrD[k];
                            int min = (minArr != null) ? minArr[k] : 0;
                            int rate = rateArr[k];
                            int hrv = (this.extraDataEnabled && hrvArr != null && hrvArr.length > 0) ? hrvArr[k] : 0;
                            int hr = 0;
                            // The ECG value is used when it lies in 30..200; otherwise the PPG
                            // value at k is used, or 0 when there is none. For example, ECG 250
                            // and PPG 72 give 72.
                            if (ecgArr != null && k < ecgArr.length && (hr = ecgArr[k]) >= 30 && hr <= 200) {
                                // hr 来自 ECG
                            } else {
                                hr = (ppgArr != null && k < ppgArr.length) ? ppgArr[k] : 0; // fallback to PPG
                            }

                            // 创建 Spo2hOriginData
                            TimeData timeData2 = addSeconds(timeData, k * 60);
                            Spo2hOriginData spo2h = new Spo2hOriginData();
                            spo2h.date = timeData2.formatDate();
                            spo2h.mTime = timeData2;
                            spo2h.oxygenValue = oxygen;
                            // Without extraDataEnabled, only the date, the time and oxygenValue
                            // are filled in.
                            if (this.extraDataEnabled) {
                                spo2h.heartValue = hr;
                                spo2h.hrVariation = hrv;
                                spo2h.apneaResult = score;
                                spo2h.hypoxiaTime = duration;
                                spo2h.isHypoxia = low;
                                spo2h.stepValue = 0;
                                spo2h.cardiacLoad = cardiac;
                                spo2h.hypopnea = min;
                                spo2h.temp1 = 0;
                                spo2h.respirationRate = rate;
                                spo2h.sportValue = motion;
                            }

                            hourEntries.add(spo2h);
                        }
                    }

                    hourList.addAll(hourEntries);
                    i++;
                }
                hourList.size();
                origin3List.size();

                PrintStream out = System.out;
                out.println(new StringBuilder("数据DF读取处理，开始保存第").append(day).append("天数据,Origin3Data共").append(origin3List.size()).append("条").toString());

                // The record list is handed off: a RecordDispatchTask carries the dispatcher's
                // session id, owner, accumulator, type, cache and flag and is posted on the
                // owner's mainHandler. Saving therefore runs later on that Handler's thread, not
                // inside processDay.
                DataSyncTaskA dataTask = this.originDataDispatcher;
                dataTask.getClass();
                WatchImportHandler sync = dataTask.owner;
                Handler mainHandler = sync.mainHandler;
                int sessionId = dataTask.sessionId;
                Ref.IntRef pref = dataTask.accumulator;
                AppSupport task = dataTask.type;
                LinkedHashMap map = dataTask.cache;
                boolean enabled = dataTask.flag;
                mainHandler.post(new RecordDispatchTask(sessionId, sync, origin3List, pref, task, map, enabled, 0));

                this.originDataDispatcher.getClass();

                DailyDataRecord outData;
                if (origin3List.isEmpty()) {
                    outData = null;
                } else {
                    List originData30List = origin3List;
                    System.out.println("===============>开始获取 原始数据半小时， 原始数据长度：" + originData30List.size());
                    System.out.println("=》》》【获取半小时心率数据】 date = " + day);

                    int i2;
                    int rateDayCount;
                    // Half-hour heart-rate summary with 48 slots, one per 30 minutes of the day.
                    // Sums and counts are kept separately for the ecgs arrays (A) and the ppgs
                    // arrays (B).
                    int[] arrTwoA = new int[48],
                            arrTwoB = new int[48],
                            arrTwoAC = new int[48],
                            arrTwoBC = new int[48];
                    TimeData start = null;
                    List rateItems = new ArrayList();

                    Iterator it = originData30List.iterator();
                    while (it.hasNext()) {
                        OriginData3 origin30 = (OriginData3) it.next();
                        TimeData timeData = origin30.mTime;
                        // Only entries whose minute-formatted time passes f_2.e are counted. The
                        // first such entry's time supplies the year, month and day for every
                        // summary slot.
                        if (com.evmero.protocol.util.f_2.e(timeData.formatDateTimeMinutes())) {

                            if (start == null && com.evmero.protocol.util.f_2.e(timeData.formatDateTimeMinutes())) {
                                start = origin30.mTime;
                            }
                            // The slot comes from the entry's time of day: 13:45 gives
                            // (13*60+45)/30 = 27. Only samples in 30..200 are added, and the i2 <
                            // 48 check drops anything beyond the last slot.
                            i2 = (timeData.hour * 60 + timeData.minute) / 30;
                            int[] touch = origin30.ecgs;
                            int[] notouch = origin30.ppgs;
                            if (touch != null) {
                                for (int i7 : touch) {
                                    if (i7 <= 200 && i7 >= 30 && i2 < 48) {
                                        arrTwoA[i2] += i7;
                                        arrTwoAC[i2] += 1;
                                    }
                                }
                            }
                            if (notouch != null) {
                                for (int i8 : notouch) {
                                    if (i8 <= 200 && i8 >= 30 && i2 < 48) {
                                        arrTwoB[i2] += i8;
                                        arrTwoBC[i2] += 1;
                                    }
                                }
                            }
                        }
                    }
                    // For day 0, slots run only up to the current half hour: at 09:40,
                    // rateDayCount is (9*60+40)/30 = 19, so slots 0 to 19 are considered. Every
                    // other day uses 47, which covers all 48 slots.
                    if (day == 0) {
                        PrintStream out2 = System.out;
                        out2.println("=》》》【获取半小时心率数据】 TimeData.getSysHour = " + TimeData.currentHour());
                        out2.println("=》》》【获取半小时心率数据】 TimeData.getSysMiute = " + TimeData.currentMinute());

                        int totalMin = TimeData.currentHour() * 60 + TimeData.currentMinute();
                        rateDayCount = totalMin / 30;

                    } else {
                        rateDayCount = 47;
                    }
                    System.out.println("=》》》【获取半小时心率数据】 rateDayCount = " + rateDayCount);
                    // Slot i2 becomes hour i2/2 and minute 0 or 30, so slot 27 is 13:30. The
                    // average pools both sources: sums 300 and 140 over counts 4 and 2 give 440/6
                    // = 73 by integer division. Slots averaging 0 are left out. code stores the
                    // ecgs count and subCode the ppgs count.
                    for (i2 = 0; start != null && i2 <= rateDayCount; i2++) {
                        TimeData td2 = new TimeData();
                        td2.year = start.year;
                        td2.month = start.month;
                        td2.day = start.day;
                        td2.hour = i2 / 2;
                        if (i2 % 2 == 0) {
                            td2.minute = 0;
                        } else {
                            td2.minute = 30;
                        }
                        int sum = arrTwoA[i2] + arrTwoB[i2];
                        int count;
                        int average;
                        if (sum != 0 && (count = arrTwoAC[i2] + arrTwoBC[i2]) != 0) {
                            average = sum / count;
                        } else {
                            average = 0;
                        }
                        if (average != 0) {
                            ResponseData response = new ResponseData(td2, average);
                            response.subCode = arrTwoBC[i2];
                            response.code = arrTwoAC[i2];
                            rateItems.add(response);
                        }
                    }

                    // Per-day rows, per-minute rates and a blood-pressure count are all derived by
                    // PacketUtil from the same OriginData3 list and packed into the
                    // DailyDataRecord below.
                    List hrvSummaryList = com.evmero.protocol.util.PacketUtil.rowsOfDay(day, origin3List);
                    List minuteHrvList = com.evmero.protocol.util.PacketUtil.minuteRates(origin3List);
                    int totalBlood = com.evmero.protocol.util.PacketUtil.countBloodPressure(origin3List);

                    // 规整时间并格式化（结果不再使用）
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, day * -1);
                    calendar.set(Calendar.HOUR, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    // 封装到 DailyDataRecord
                    DailyDataRecord drd = new DailyDataRecord(6);
                    drd.rateRecords = rateItems;
                    drd.hrvValues = hrvSummaryList;
                    drd.sampleValues = minuteHrvList;
                    drd.totalCount = totalBlood;

                    dateFormat.format(calendar.getTime());
                    outData = drd;
                }

                this.originDataDispatcher.getClass();
                outData.getClass();

                out.println("数据DF读取处理，结束保存第" + day + "天数据");
            }
        }

        // Advances to the next index. With totalDays 3, finishing day 0 or day 1 leads to another
        // startSync, and finishing day 2 ends the sync.
        day++;

        //这里多天处理，获取数据必须放在上一天保存完毕
        if (day <= totalDays - 1) {
            synchronized (this) {
                if (this.packets != null && !this.packets.isEmpty()) {
                    packets.clear();
                }
            }

            this.isend = false;

            // The new range starts at the next day and carries the current totalDays, so startSync
            // rewrites totalDays with the same value.
            startSync(address, deviceAddress, options,
                    new RangeInfo(day, HeartRateSyncer.totalDays, 2), this.extraDataEnabled, this.detailedMode);
            return;
        }
        //最后一天，不再继续接收
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (this.originDataDispatcher != null) {
            this.originDataDispatcher.parent.scheduleTask();
        }
    }

    /**
     * Called for each received packet. The callback is cast to DataSyncTaskA and kept for
     * processDay. Packets shorter than 20 bytes, or calls with a null callback, return before
     * anything is buffered.
     */
    @Override
    public final void readPacket(byte[] bytes, Callback callback) {
        originDataDispatcher = (DataSyncTaskA) callback;
        if (bytes.length < 20 || originDataDispatcher == null) {
            return;
        }

        synchronized (this) {
            // Every accepted packet, including the end marker, is stored by reference. processDay
            // clones them later.
            packets.add(bytes);
        }
        int[] iArr = com.evmero.protocol.util.PacketUtil.toUnsigned(bytes);
        // A packet is the end marker when bytes 1 and 2 both equal -1.
        isend = bytes[1] == bytes[2] && bytes[2] == -1;

        if (isend) {

            // recordId keeps the day index from an earlier packet; byte 7 of the end packet is
            // used only when none was seen. After processDay returns, regId and recordId go back
            // to -1 for the next day.
            if (recordId == -1) {
                recordId = iArr[7];
            }
            com.evmero.protocol.util.PacketUtil.toHex(bytes);
            DataSyncTaskA task = originDataDispatcher;
            com.evmero.protocol.util.f_2.b(-recordId);

            task.getClass();

            processDay(recordId);
            regId = -1;
            recordId = -1;
            return;
        }

        int id;
        // When byte 3 is non-zero, only the 16-bit id from bytes 2 and 1 is read. When it is zero,
        // the packet also supplies byte 7, which replaces recordId before the id is read.
        if (bytes[3] != 0) {
            id = com.evmero.protocol.util.PacketUtil.uint16(bytes[2], bytes[1]);
            com.evmero.protocol.util.PacketUtil.toHex(bytes);
            // f_2.b is called with the negated recordId only when the id differs from the previous
            // packet's id. With recordId still -1, the argument is 1.
            if (regId != id) {

                DataSyncTaskA task = originDataDispatcher;
                com.evmero.protocol.util.f_2.b(-recordId);
                task.getClass();
            }

        } else {

            recordId = iArr[7];
            id = com.evmero.protocol.util.PacketUtil.uint16(bytes[2], bytes[1]);
            com.evmero.protocol.util.PacketUtil.uint16(bytes[5], bytes[4]);
            com.evmero.protocol.util.PacketUtil.toHex(bytes);

            if (regId != id) {

                DataSyncTaskA task = originDataDispatcher;
                com.evmero.protocol.util.f_2.b(-recordId);
                task.getClass();
            }

        }

        // Keeping the last id means a repeated id does not trigger the f_2.b call again.
        regId = id;
    }

}

/*
 * Drives a device protocol in one of two modes fixed at construction: mode 1 syncs PPG raw data
 * sent in numbered frames, and mode 0 streams ECG samples through a native filter. Each override
 * acts only for its own mode and otherwise defers to the ProtocolOperator base. The untyped public
 * slots are shared by both modes, so every cast relies on that mode's setup having stored the
 * matching type. Mode 1 keeps the link details from startRawDataSync or sendTypeCommand for the
 * reply it sends after a transfer, and mode 0 needs startMeasurement before vp_a. In mode 1,
 * handler collects the frames of a transfer, and on the last one parseAndSaveRawData decodes the
 * joined payload into records on the current PpgPacket.
 */
package app.device;

import app.checks.NullChecks;
import app.core.AppSupport;
import app.datahandler.ClientContext;
import app.files.TextWriter;
import app.log.LogUtil;
import app.media.dispatch.DeviceAddress;
import app.model.PpgPacket;
import app.model.TimeData;
import app.params.DispatchParams;
import app.params.SignalConfig;
import app.response.Options;
import app.state.EcgState;
import app.state.StringFormatter;
import app.strings.StringBuilders;
import app.task.DailyDataRecord;
import ecg.PayloadHolder;
import health.LampMode;
import health.WorkMode;

import android.content.Context;
import android.util.Log;

import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.SdkContext;
import com.evmero.protocol.util.PacketUtil;
import com.evmero.protocol.util.DataChannel;
import com.vp.cso.hrvreport.JNIChange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/** Manages incoming data events, linked to command protocols. */
public final class ProtocolDataHandler extends ProtocolOperator {
    public static final int DEFAULT_MODE = 0;

    // Slots shared by both modes: mode 0 keeps ECG state in them, mode 1 the PPG transfer state.
    public Object client;
    /**
     * Mode 1 stores the MAC string here; mode 0 replaces it with the EcgState that vp_a reads.
     */
    public Object macAddress;
    /**
     * Mode 1 stores the write options here for the reply sent after the last frame; mode 0 puts a
     * DataChannel in it.
     */
    public Object bleWriteResponse;
    /**
     * In mode 1 this is the PpgPacket of the transfer in progress, replaced by each header frame;
     * in mode 0 it is a ClientContext.
     */
    public Object dataSet;
    /**
     * Set once by the constructor; a mode value that an override does not handle falls through to
     * the base class.
     */
    public final int mode;
    /**
     * Mode 1 keeps here the data frames received since the last header or reset, in arrival order;
     * mode 0 keeps a DataChannel.
     */
    public Object frames;
    /**
     * In mode 1 a PayloadHolder whose value list collects finished PpgPackets and whose offsetTime
     * is set by the reset sub-commands.
     */
    public Object parseState;

    /**
     * Only mode 1 allocates the frame list and holder here; in mode 0 these slots stay null until
     * startMeasurement fills them.
     */
    public ProtocolDataHandler(int protocolMode) {
        this.mode = protocolMode;
        if (protocolMode == 1) {
            this.frames = new ArrayList();
            this.parseState = new PayloadHolder((byte) 0, 9);
        }
    }

    // Timezone offset in seconds for device 5902 on firmware 00.58.01.00, otherwise 0.
    public static int getTimeZoneOffsetSeconds() {
        // The getClass calls act as non-null checks on the SDK instance and its session before the
        // stored preferences are read.
        SdkContext.getInstance().getClass();
        SdkContext.session.getClass();
        String deviceCode = AppSupport.getSpString("info_device_number");
        String firmwareVersion = AppSupport.getSpString("info_device_version_test");
        // Only this one device code and firmware pair gets a correction; header timestamps from
        // every other device are stored unchanged.
        if ("5902".equals(deviceCode)) {
            if ("00.58.01.00".equals(firmwareVersion)) {
                TimeZone defaultTimeZone = TimeZone.getDefault();
                // Uses the offset of the default zone at the current instant, so daylight saving
                // is included; UTC+8 gives 28800000 ms and returns 28800.
                return defaultTimeZone.getOffset(System.currentTimeMillis()) / 1000;
            }
        }
        return 0;
    }

    /**
     * Joins the payloads of all buffered frames, saves them as hex text, then decodes the bytes as
     * tagged blocks into DailyDataRecord entries on the current PpgPacket; it expects a header
     * frame to have already set dataSet.
     */
    public void parseAndSaveRawData() {
        ArrayList list = (ArrayList) this.frames;

        ArrayList combinedList = new ArrayList();
        for (Object obj : list) {
            byte[] bArr = (byte[]) obj;
            PacketUtil.toHex(bArr);
            // Bytes 0 to 6 of each frame hold the command, frame id and frame count, so only bytes
            // from index 7 on are kept; a 20-byte frame adds 13 bytes.
            CollectionsKt.addAll(combinedList, ArraysKt.toList(ArraysKt.copyOfRange(bArr, 7, bArr.length)));
        }
        byte[] array = CollectionsKt.toByteArray(combinedList);
        // Little-endian so that the getShort length in tag 162 reads low byte first, the same
        // order as the uint16 calls in the other tags.
        ByteBuffer order = ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN);
        int currentGroup = 0;
        PacketUtil.toHex(array);
        Context appContext = SdkContext.appContext;
        appContext.getClass();
        PpgPacket ppgPacket = (PpgPacket) this.dataSet;
        ppgPacket.getClass();
        // One file per group number, and FileOutputStream truncates, so a later transfer with the
        // same group replaces the earlier file.
        String str = StringBuilders.concat("PPGRawData_", ppgPacket.group, ".txt");
        String hex2 = PacketUtil.toHex(array);
        File externalFilesDir = appContext.getExternalFilesDir(null);
        // Without external storage the save is skipped, but parsing below still runs.
        if (externalFilesDir == null) {
            Log.e("FileSave", "无法获取外部存储目录，请检查设备状态或存储是否可用。");
        } else {
            File file = new File(externalFilesDir, str);
            Log.d("FileSave", "目标文件路径: " + file.getAbsolutePath());
            try {
                Charset utf8Charset = Charsets.UTF_8;
                utf8Charset.getClass();
                FileOutputStream outputStream = new FileOutputStream(file);
                // On any failure while writing, closeFinally closes the stream and the original
                // throwable is rethrown, so an IOException reaches the catch below.
                try {
                    TextWriter.writeText(outputStream, hex2, utf8Charset);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(outputStream, th);
                        throw th2;
                    }
                }
                // Reached only after a successful write.
                outputStream.close();
                Log.i("FileSave", "文本已成功保存到: " + file.getAbsolutePath());
            } catch (IOException e) {
                // A failed save is only logged; parsing continues with the same bytes.
                Log.e("FileSave", "保存文件失败: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Holds the latest tag 161 block; a tag 162 block becomes a record only while this is set.
        byte[] currentMetaContent = null;

        // Walks tag-length-value blocks until the buffer is empty, a block is cut short or an
        // unknown tag appears; bytes A0 01 00, A1 02 00 x y, A2 01 00 z give one record with group
        // 1, metadata {x, y} and data {z}.
        while (true) {
            if (order.hasRemaining()) {
                byte type = order.get();
                int unsignedType = type & 0xFF;
                switch (unsignedType) {
                    case 160: {
                        if (order.remaining() < 2) {
                            return;
                        }
                        byte lowByte = order.get();
                        byte highByte = order.get();
                        byte[] idBytes = {lowByte, highByte};
                        // uint16 takes the high byte first, so the stream bytes 01 00 give group
                        // 1.
                        currentGroup = PacketUtil.uint16(highByte, lowByte);
                        PacketUtil.toHex(idBytes);
                        // A new group drops any pending metadata block.
                        currentMetaContent = null;
                        continue;
                    }
                    case 161: {
                        if (order.remaining() < 2) {
                            return;
                        }
                        byte lowByte = order.get();
                        byte highByte = order.get();
                        int combined = PacketUtil.uint16(highByte, lowByte);
                        // A length past the remaining bytes ends the parse, keeping the records
                        // already added.
                        if (combined < 0 || combined > order.remaining()) {
                            return;
                        }
                        currentMetaContent = new byte[combined];
                        order.get(currentMetaContent);
                        continue;
                    }
                    case 162: {
                        if (order.remaining() < 2) {
                            return;
                        }
                        short shortVal = order.getShort();
                        // The mask reads the length as unsigned, so FF FF means 65535 rather than
                        // -1.
                        if ((shortVal & 0xFFFF) > order.remaining()) {
                            return;
                        }
                        byte[] singleContent = new byte[shortVal & 0xFFFF];
                        order.get(singleContent);
                        // Data blocks that arrive before any metadata block, or right after a new
                        // group tag, are dropped.
                        if (currentMetaContent != null) {
                            DailyDataRecord newEntry = new DailyDataRecord(currentGroup, currentMetaContent, singleContent);
                            PpgPacket packetData = (PpgPacket) this.dataSet;
                            packetData.getClass();
                            packetData.ppgs.add(newEntry);
                            continue;
                        } else {
                            continue;
                        }
                    }
                    default: {
                        String unknownTypeHex = String.format("0x%02X", new Object[]{Integer.valueOf(unsignedType)});
                        // Position minus one points back at the tag byte just read.
                        String position = String.valueOf(order.position() - 1);
                        String errorMsg = "Error: Unknown data type " + unknownTypeHex + " encountered at offset " + position + ", stopping parse.";
                        System.out.println(errorMsg);
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Dispatches a mode 1 notification on the command type in byte 1 and the sub-command in byte
     * 2; null frames and frames under 4 bytes are ignored, and each branch checks the length it
     * needs before reading further.
     */
    public void handler(byte[] bArr) {
        ArrayList accumulatedFrames = (ArrayList) this.frames;
        PayloadHolder accessor = (PayloadHolder) this.parseState;
        PacketUtil.toHex(bArr);

        if (bArr != null && bArr.length >= 4) {
            byte commandType = bArr[1];
            // Lamp mode reports are only matched against LampMode values; nothing is stored.
            if (commandType == 1) {
                byte commandId = bArr[2];
                byte statusByte = bArr[3];
                LampMode[] allStatus = LampMode.values();
                for (int i = allStatus.length - 1; i >= 0; i--) {
                    LampMode status = allStatus[i];
                    if (status.value == statusByte) {
                        status.getClass();
                        return;
                    }
                }
                // No matching lamp mode: fail the non-null check.
                LampMode unmatched = null;
                unmatched.getClass();
                return;
            }
            if (commandType == 2) {
                byte commandId = bArr[2];
                // Sub-command 0 starts a new sync: it drops buffered frames and finished packets
                // and stores byte 3 as offsetTime.
                if (commandId == 0) {
                    accumulatedFrames.clear();
                    accessor.offsetTime = bArr[3];
                    ((ArrayList) accessor.value).clear();
                    return;
                }
                // Sub-command 5 and any unknown ones are ignored; only 1, 2 and 3 carry data
                // frames.
                if (commandId != 1 && commandId != 2 && commandId != 3) {
                    if (commandId != 5) {
                        PacketUtil.toHex(bArr);
                        return;
                    }
                    return;
                }
                // Sub-commands 1 to 3 name a WorkMode by its value; the scan runs from the last
                // constant down.
                WorkMode[] workModes = WorkMode.values();
                int i = workModes.length - 1;
                WorkMode status = null;
                while (true) {
                    if (i >= 0) {
                        WorkMode current = workModes[i];
                        if (current.value == commandId) {
                            status = current;
                            break;
                        }
                        i--;
                    } else {
                        break;
                    }
                }
                status.getClass();
                if (bArr.length < 7) {
                    return;
                }
                // Frame id and frame count are little-endian uint16 values at bytes 3-4 and 5-6;
                // bytes 02 00 at 3-4 give id 2.
                int currentFrameId = PacketUtil.uint16(bArr[4], bArr[3]);
                int totalFrames = PacketUtil.uint16(bArr[6], bArr[5]);
                // Frame 0 is the header: it is not buffered, but it empties the frame list and
                // starts a new PpgPacket.
                if (currentFrameId == 0) {
                    if (bArr.length < 16) {
                        return;
                    }
                    accumulatedFrames.clear();
                    // Group is byte 7 plus one, so a 0 in byte 7 gives group 1.
                    int group = bArr[7] + 1;
                    this.dataSet = new PpgPacket(group, status);
                    // Seconds since the epoch, read low byte first from bytes 8 to 11.
                    long timestamp = PacketUtil.int32LowFirst(8, bArr);
                    Calendar calendar = Calendar.getInstance();
                    long timestampMs = 1000 * timestamp;
                    Date date = new Date(timestampMs);
                    calendar.setTime(date);
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    int second = calendar.get(13);
                    PpgPacket packetData = (PpgPacket) this.dataSet;
                    packetData.getClass();
                    // The stored time subtracts the device zone offset, which is 0 for all but one
                    // device and firmware pair.
                    packetData.timestamp = timestamp - getTimeZoneOffsetSeconds();
                    // Bytes 12-13 go into the packet's crc field.
                    int groupId = PacketUtil.uint16(bArr[13], bArr[12]);
                    PpgPacket packetData2 = (PpgPacket) this.dataSet;
                    packetData2.getClass();
                    packetData2.crc = groupId;
                    byte startTimeHigh = bArr[15];
                    byte startTimeLow = bArr[14];
                    ((PpgPacket) this.dataSet).getClass();
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Calendar calendarInstance = Calendar.getInstance(TimeZone.getDefault());
                    calendarInstance.set(year, month, day, hour, minute, second);
                    String format = df.format(calendarInstance.getTime());
                    return;
                }
                // Data frames are buffered in arrival order; ids are not compared with earlier
                // ones.
                accumulatedFrames.add(bArr);
                // The frame whose id equals the count ends the transfer: with count 3, frames 1, 2
                // and 3 are buffered and the third triggers the parse.
                if (currentFrameId == totalFrames) {
                    parseAndSaveRawData();
                    ArrayList historyList = (ArrayList) accessor.value;
                    PpgPacket packetData = (PpgPacket) this.dataSet;
                    packetData.getClass();
                    // The finished packet joins the holder's list, which only a reset sub-command
                    // clears.
                    historyList.add(packetData);
                    ((PpgPacket) this.dataSet).getClass();
                    PpgPacket packetData3 = (PpgPacket) this.dataSet;
                    packetData3.getClass();
                    packetData3.toString();
                    // Acknowledges the finished transfer using the link details stored by
                    // startRawDataSync or sendTypeCommand; if one is missing, throwParamNull is
                    // called with its name.
                    byte[] replyCommand = {-21, 2, 4, 1};
                    PacketUtil.toHex(replyCommand);
                    DeviceAddress deviceAddress = (DeviceAddress) this.client;
                    if (deviceAddress != null) {
                        String macAddress = (String) this.macAddress;
                        if (macAddress != null) {
                            Options optionsBase = (Options) this.bleWriteResponse;
                            if (optionsBase != null) {
                                this.send(replyCommand, deviceAddress, macAddress, optionsBase);
                                ((PpgPacket) this.dataSet).getClass();
                                return;
                            } else {
                                NullChecks.throwParamNull("bleWriteResponse");
                                throw null;
                            }
                        } else {
                            NullChecks.throwParamNull("mac");
                            throw null;
                        }
                    } else {
                        NullChecks.throwParamNull("client");
                        throw null;
                    }
                }
                return;
            }
            // Command type 3 replies are read but nothing is kept.
            if (commandType == 3) {
                byte commandId = bArr[2];
                if (commandId == 1) {
                    byte byte3 = bArr[3];
                    return;
                } else if (commandId == 2) {
                    byte byte3 = bArr[3];
                    return;
                } else {
                    return;
                }
            }
            // Past this point only command type 4 is handled; every other type is ignored.
            if (commandType != 4) {
                PacketUtil.toHex(bArr);
                return;
            }

            byte commandId = bArr[2];
            if (commandId == 1) {
                // Sub-command 1 needs 5 bytes; bytes 3 and 4 are read but nothing is stored.
                if (bArr.length < 5) {
                    return;
                }
                byte byte3 = bArr[3];
                int[] intArray = StringFormatter.indexes(3);
                int length = intArray.length;
                for (int i = 0; i < length; i++) {
                    int status = intArray[i];
                    int status2;
                    switch (status) {
                        case 1:
                            status2 = 1;
                            break;
                        case 2:
                            status2 = 2;
                            break;
                        case 3:
                            status2 = 3;
                            break;
                        default:
                            throw null;
                    }
                    if (status2 == byte3) {
                        break;
                    }
                }
                byte byte4 = bArr[4];
                return;
            } else if (commandId == 2) {
                byte byte3 = bArr[3];
                // Type 4 frames carry one extra byte at index 3 ahead of the type 2 layout, so
                // each offset below is one higher than in the type 2 branch.
                if (byte3 == 0) {
                    if (bArr.length < 5) {
                        return;
                    }
                    accumulatedFrames.clear();
                    // Reset for type 4: it clears the same state as type 2 sub-command 0, but
                    // takes offsetTime from byte 4 read unsigned.
                    accessor.offsetTime = bArr[4] & 0xFF;
                    ((ArrayList) accessor.value).clear();
                    return;
                } else if (byte3 == 3) {
                    if (bArr.length < 8) {
                        return;
                    }
                    // Frame id sits at bytes 4-5 and the frame count at 6-7.
                    int currentFrameId = PacketUtil.uint16(bArr[5], bArr[4]);
                    int totalFrames = PacketUtil.uint16(bArr[7], bArr[6]);
                    if (currentFrameId == 0) {
                        if (bArr.length < 17) {
                            return;
                        }
                        accumulatedFrames.clear();
                        // Group is byte 8 read unsigned, and the work mode is fixed to MODE3.
                        int group = bArr[8] & 0xFF;
                        this.dataSet = new PpgPacket(group, WorkMode.MODE3);
                        // Timestamp comes from bytes 9 to 12, and bytes 13-14 go into crc.
                        int timestamp = PacketUtil.int32LowFirst(9, bArr);
                        PpgPacket packetData = (PpgPacket) this.dataSet;
                        packetData.getClass();
                        packetData.timestamp = (long) timestamp - getTimeZoneOffsetSeconds();
                        int groupId = PacketUtil.uint16(bArr[14], bArr[13]);
                        PpgPacket packetData2 = (PpgPacket) this.dataSet;
                        packetData2.getClass();
                        packetData2.crc = groupId;
                        byte startTimeHigh = bArr[16];
                        byte startTimeLow = bArr[15];
                        ((PpgPacket) this.dataSet).getClass();
                        return;
                    } else {
                        // Drops byte 3 so the stored frame has the type 2 layout and
                        // parseAndSaveRawData can skip the same 7 header bytes; a 20-byte frame is
                        // stored as 19 bytes with its old byte 4 at index 3.
                        byte[] mutableResponse = new byte[bArr.length - 1];
                        System.arraycopy(bArr, 0, mutableResponse, 0, 3);
                        System.arraycopy(bArr, 4, mutableResponse, 3, bArr.length - 4);
                        accumulatedFrames.add(mutableResponse);
                        // Same end test as the type 2 branch, but no reply is sent here.
                        if (currentFrameId == totalFrames) {
                            parseAndSaveRawData();
                            ArrayList historyList = (ArrayList) accessor.value;
                            PpgPacket packetData = (PpgPacket) this.dataSet;
                            packetData.getClass();
                            historyList.add(packetData);
                            ((PpgPacket) this.dataSet).getClass();
                            PpgPacket packetData3 = (PpgPacket) this.dataSet;
                            packetData3.getClass();
                            return;
                        }
                        return;
                    }
                } else {
                    PacketUtil.toHex(bArr);
                    return;
                }
            } else {
                PacketUtil.toHex(bArr);
                return;
            }
        }
    }

    @Override
    public void vp_a(byte[] rawData) {
        // Mode 0 decodes an ECG packet into samples and filters them in batches; every other mode
        // uses the base behaviour.
        switch (this.mode) {
            default: {
                super.vp_a(rawData);
                return;
            }
            case 0: {
                // Packets shorter than 20 bytes are dropped.
                if (rawData == null || rawData.length < 20) {
                    return;
                }
                // The EcgState is stored by startMeasurement, which has to run before the first
                // packet.
                EcgState ecgState = (EcgState) this.macAddress;
                CopyOnWriteArrayList<Integer> timestampList = (CopyOnWriteArrayList<Integer>) ecgState.timestampList;
                CopyOnWriteArrayList<Integer> dataList = (CopyOnWriteArrayList<Integer>) ecgState.dataList;
                CopyOnWriteArrayList<Integer> chunkList = (CopyOnWriteArrayList<Integer>) ecgState.chunkList;
                LogUtil.log("ecg数据, 频率：250赫兹");
                int[] timestamps = PacketUtil.toUnsigned(rawData);
                int[] dataPoints = PacketUtil.decodeChannel(1, rawData);

                for (int value : dataPoints) {
                    chunkList.add(value);
                    dataList.add(value);
                    // Every sample from one packet gets the same time value, entry 17 of the
                    // toUnsigned result.
                    timestampList.add(timestamps[17]);
                }

                // chunkList counts the samples since the last filter pass, so filtering runs about
                // once per 250 new samples, one second at the logged 250 Hz.
                if (chunkList.size() >= 250) {
                    chunkList.clear();
                    // At least 500 samples are needed before the first pass.
                    if (dataList.size() >= 500) {
                        CopyOnWriteArrayList<Integer> processedList = (CopyOnWriteArrayList<Integer>) ecgState.processedList;
                        int dataListSize = dataList.size();
                        // First pass: filters samples 0 to 499 and appends all 500 outputs.
                        if (dataListSize <= 500) {
                            int[] inputData = new int[500];
                            int[] timestampData = new int[500];
                            int[] outputData = new int[500];
                            for (int i = 0; i < 500; i++) {
                                inputData[i] = dataList.get(i);
                                timestampData[i] = timestampList.get(i);
                            }
                            ((JNIChange) ecgState.filter).ecgFilter(inputData, timestampData, outputData, 250, 100, 30, 124, 1.0f, 500, 7, 4, 3);
                            for (int i = 0; i < 500; i++) {
                                processedList.add(outputData[i]);
                            }
                        } else {
                            // Later passes filter the newest 750 samples; outputs 250 to 499
                            // overwrite the last 250 processed values and outputs 500 to 749 are
                            // appended. With 500 processed values and 750 samples, indices 250 to
                            // 499 are rewritten and the list grows to 750.
                            int startIndex = dataList.size() - 750;
                            int[] inputData = new int[750];
                            int[] timestampData = new int[750];
                            int[] outputData = new int[750];
                            int i = 0;
                            for (int j = startIndex; j < startIndex + 750; j++) {
                                inputData[i] = dataList.get(j);
                                timestampData[i] = timestampList.get(j);
                                i++;
                            }
                            ((JNIChange) ecgState.filter).ecgFilter(inputData, timestampData, outputData, 250, 100, 30, 124, 1.0f, 750, 7, 4, 3);
                            int processedSize = processedList.size();
                            int insertIndex = 0;
                            for (int j = 250; j < 750; j++) {
                                if (insertIndex < 250) {
                                    processedList.set(processedSize - 250 + insertIndex, outputData[j]);
                                    insertIndex++;
                                } else {
                                    processedList.add(outputData[j]);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void startRawDataSync(DeviceAddress deviceAddress, String macAddress, Options optionsBase) {
        switch (this.mode) {
            default: {
                super.startRawDataSync(deviceAddress, macAddress, optionsBase);
                return;
            }
            // Mode 1 keeps the link details for the reply handler sends after a transfer, then
            // sends the start command.
            case 1: {
                // Non-null checks on all three arguments before anything is stored.
                deviceAddress.getClass();
                macAddress.getClass();
                optionsBase.getClass();
                super.startRawDataSync(deviceAddress, macAddress, optionsBase);
                this.client = deviceAddress;
                this.macAddress = macAddress;
                this.bleWriteResponse = optionsBase;
                byte[] command = {-21, 1, 1, 0};
                PacketUtil.toHex(command);
                this.send(command, deviceAddress, macAddress, optionsBase);
                return;
            }
        }
    }

    @Override
    public void startMeasurement(DeviceAddress deviceAddress, String macAddress, Options optionsBase, boolean z, SignalConfig signalConfig, boolean z2) {
        switch (this.mode) {
            default: {
                super.startMeasurement(deviceAddress, macAddress, optionsBase, z, signalConfig, z2);
                return;
            }
            // Mode 0 puts a fresh filter, EcgState, three DataChannels and a ClientContext into
            // the shared slots and clears them before sending the start command, so any earlier
            // ECG data is discarded.
            case 0: {
                // The signal config is not passed on to the base class.
                super.startMeasurement(deviceAddress, macAddress, optionsBase, z, null, z2);
                this.client = new JNIChange();
                AppSupport.getInstance(this.appContext).getClass();
                AppSupport.getEcgType();
                EcgState bundle = new EcgState();
                bundle.timer = new Timer();
                bundle.chunkList = new CopyOnWriteArrayList<>();
                bundle.timestampList = new CopyOnWriteArrayList<>();
                bundle.dataList = new CopyOnWriteArrayList<>();
                bundle.processedList = new CopyOnWriteArrayList<>();
                bundle.filter = (JNIChange) this.client;
                this.macAddress = bundle;
                bleWriteResponse = new DataChannel(2);
                frames = new DataChannel(1);
                parseState = new DataChannel(0);
                ClientContext context = new ClientContext(3);
                context.header = new CopyOnWriteArrayList<>();
                context.tag = new CopyOnWriteArrayList<>();
                context.buffer = new CopyOnWriteArrayList<>();
                AppSupport.getInstance(SdkContext.appContext).getClass();
                AppSupport.getEcgType();
                dataSet = context;
                ((DataChannel) bleWriteResponse).clear();
                ((DataChannel) frames).clear();
                ((DataChannel) parseState).clear();
                ((EcgState) this.macAddress).reset();
                ((ClientContext) dataSet).flush();
                // A 20-byte command with bytes 0 to 3 set and the rest zero; byte 3 is 1 when z is
                // true.
                byte[] command = new byte[20];
                command[0] = -109;
                command[1] = 1;
                command[2] = 1;
                byte decimation = z ? (byte) 1 : (byte) 0;
                command[3] = decimation;
                super.send(command, deviceAddress, macAddress, optionsBase);
                return;
            }
        }
    }

    @Override
    public void stopMeasurement(DeviceAddress deviceAddress, String macAddress, Options optionsBase, boolean z, SignalConfig signalConfig, boolean z2) {
        switch (this.mode) {
            default: {
                super.stopMeasurement(deviceAddress, macAddress, optionsBase, z, signalConfig, z2);
                return;
            }
            case 0: {
                // Sends the stop command first, then clears the ECG state; each cast expects the
                // types that startMeasurement stored.
                super.stopMeasurement(deviceAddress, macAddress, optionsBase, z, null, z2);
                byte[] command = new byte[20];
                command[0] = -109;
                command[1] = 1;
                // Same layout as the start command, with byte 2 set to 2 instead of 1.
                command[2] = 2;
                byte decimation = z ? (byte) 1 : (byte) 0;
                command[3] = decimation;
                super.send(command, deviceAddress, macAddress, optionsBase);
                ((EcgState) this.macAddress).reset();
                ((DataChannel) parseState).clear();
                ((DataChannel) bleWriteResponse).clear();
                ((DataChannel) frames).clear();
                ((ClientContext) dataSet).flush();
                return;
            }
        }
    }

    @Override
    public void sendSwitchCommand(boolean z, DeviceAddress deviceAddress, String macAddress, Options optionsBase) {
        switch (this.mode) {
            default: {
                super.sendSwitchCommand(z, deviceAddress, macAddress, optionsBase);
                return;
            }
            case 1: {
                super.sendSwitchCommand(z, deviceAddress, macAddress, optionsBase);
                // Byte 3 is 2 when z is true and 1 when it is false.
                byte option = z ? (byte) 2 : (byte) 1;
                byte[] command = new byte[]{-21, 3, 2, option};
                PacketUtil.toHex(command);
                this.send(command, deviceAddress, macAddress, optionsBase);
                return;
            }
        }
    }

    @Override
    public void dispatchMode(TimeData timeData, WorkMode workMode, DeviceAddress deviceAddress, String macAddress, Options optionsBase, DispatchParams dispatchParams) {
        switch (this.mode) {
            default: {
                super.dispatchMode(timeData, workMode, deviceAddress, macAddress, optionsBase, dispatchParams);
                return;
            }
            case 1: {
                // Non-null checks on every argument.
                timeData.getClass();
                workMode.getClass();
                deviceAddress.getClass();
                macAddress.getClass();
                optionsBase.getClass();
                throw null;
            }
        }
    }

    @Override
    public void sendTypeCommand(LampMode lampMode, DeviceAddress deviceAddress, String macAddress, Options optionsBase) {
        switch (this.mode) {
            default: {
                super.sendTypeCommand(lampMode, deviceAddress, macAddress, optionsBase);
                return;
            }
            case 1: {
                // Non-null checks on all arguments before the link details are stored.
                lampMode.getClass();
                deviceAddress.getClass();
                macAddress.getClass();
                optionsBase.getClass();
                super.sendTypeCommand(lampMode, deviceAddress, macAddress, optionsBase);
                this.client = deviceAddress;
                this.macAddress = macAddress;
                this.bleWriteResponse = optionsBase;
                // Byte 3 carries the lamp mode's value; the stored link details are also used for
                // the reply handler sends after a transfer.
                byte option = (byte) lampMode.value;
                byte[] command = new byte[]{-21, 1, 2, option};
                PacketUtil.toHex(command);
                this.send(command, deviceAddress, macAddress, optionsBase);
                return;
            }
        }
    }
}

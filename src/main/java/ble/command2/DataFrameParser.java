/*
 * Reassembles numbered frames received by handler into one byte stream and decodes it, as nested
 * tag-prefixed records, into a MultiEcgDataResult. handler passes top-level tags to
 * parseDayRecord, parseRecords and parseSegments. The first two hand 4-byte-length blocks to
 * parseBlock, which turns them into two sample arrays via parseInts or parseShorts, and
 * parseRecords derives four more arrays from that pair with computeDelta. Fetch state lives in the
 * public fields: packets and totalCount collect one segment's frames, segmentIds and segmentIndex
 * pick the segment, and sendFrameRequest sends requests through the inherited send. Frame 0 of a
 * segment must arrive first, since it resets the collected frames and sets the expected count.
 */
package ble.command2;

import android.util.Log;

import app.core.AppSupport;
import app.media.dispatch.DeviceAddress;
import app.response.Options;
import app.session.Container;
import rawdata.RawDataSet;
import ecgtype.ConfigType;
import ecgtype.ModeType;
import ecg.DiseaseInfo;
import ecg.MultiEcgDataResult;
import ecg.PayloadHolder;

import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DataFrameParser extends ProtocolOperator {
    /**
     * Chooses byte 4 of each request in sendFrameRequest: 1 and 2 are sent as is, and any other
     * value is sent as 0.
     */
    public int mode;
    /**
     * Position in segmentIds of the segment now being fetched; it is incremented after a segment's
     * last frame is decoded.
     */
    public int segmentIndex = 0;
    /**
     * Ids sent as request indexes; the ids 0 and 0xFFFF are not requested.
     */
    public int[] segmentIds;
    /**
     * Upper bound for segmentIndex when handler advances to the next id.
     */
    public int segmentCount;
    /**
     * Frame payloads (each frame minus its 6-byte header) in arrival order, cleared whenever frame
     * 0 arrives and concatenated once the last frame is in.
     */
    public List packets;
    /**
     * Frame count taken from bytes 8 to 11 of frame 0; with totalCount 3, decoding starts after
     * frame index 2.
     */
    public int totalCount = 0;
    /**
     * address, connection and mac are passed unchanged to the inherited send for every request.
     */
    public DeviceAddress address;
    public Options connection;
    public String mac;

    /**
     * Reads a 4-byte length with PacketUtil.int32LowFirst, then copies that many bytes that follow
     * it. buffer must wrap data so that its position indexes data directly. For example, at
     * position 10 with a length of 3 this copies data[14..16] and leaves the position at 17.
     */
    public static byte[] readChunk(ByteBuffer buffer, byte[] data) {
        int length = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
        int startPos = buffer.position();
        checkLength(data, startPos, length);
        buffer.position(startPos + length);
        byte[] chunk = new byte[length];
        System.arraycopy(data, startPos, chunk, 0, length);
        return chunk;
    }

    public static byte[] readBytes(ByteBuffer buffer, byte[] data, int length) {
        int startPos = buffer.position();
        checkLength(data, startPos, length);
        buffer.position(startPos + length);
        byte[] chunk = new byte[length];
        System.arraycopy(data, startPos, chunk, 0, length);
        return chunk;
    }

    /**
     * Rejects a negative length or start, and any read past the end of data, before the buffer
     * position moves.
     */
    private static void checkLength(byte[] data, int startPos, int length) {
        // Comparing against data.length - startPos, rather than adding startPos + length, keeps a
        // huge length from overflowing int; with data length 8, start 6 and length 3, 3 > 2
        // throws.
        if (length < 0 || startPos < 0 || startPos > data.length || length > data.length - startPos) {
            throw new IndexOutOfBoundsException("length " + length + " at " + startPos + " exceeds " + data.length);
        }
    }

    /**
     * Combines two equal-index sample arrays into one whose length is the shorter input's length.
     * Modes 0 and 1 return an input array itself rather than a new one, and integer division
     * truncates toward zero in the other modes.
     */
    public static int[] computeDelta(int[] arr1, int[] arr2, int mode) {
        int minLen = Math.min(arr1.length, arr2.length);
        int[] result = new int[minLen];
        int i;
        switch (mode) {
            case 0:
                return arr1;
            case 1:
                return arr2;
            case 2:
                for (i = 0; i < minLen; i++)
                    result[i] = arr2[i] - arr1[i];
                break;
            case 3:
                for (i = 0; i < minLen; i++)
                    result[i] = -((arr1[i] + arr2[i]) / 2);
                break;
            case 4:
                for (i = 0; i < minLen; i++)
                    result[i] = arr2[i] - (arr1[i] / 2);
                break;
            default:
                for (i = 0; i < minLen; i++)
                    result[i] = arr1[i] - arr2[i] / 2;
                break;
        }

        return result;
    }

    /**
     * Pairs are low byte first: 0x34, 0x12 gives 0x1234 before PacketUtil.convertSample. An odd
     * trailing byte is ignored, and empty input yields an empty array.
     */
    public static int[] parseShorts(int ecgType, byte[] data) {
        if (data.length == 0) {
            return new int[0];
        } else {
            PacketUtil.toHexOrEmpty(data);
            int shortCount = data.length / 2;
            int[] result = new int[shortCount];

            for (int i = 0; i < shortCount; ++i) {
                int index = i * 2;
                // Despite its name, this first holds the first (low) byte; the second byte is then
                // OR-ed in as the high byte.
                int high = data[index] & 255;
                // The mask drops sign extension from the shifted byte: a second byte of -1 becomes
                // 0xFF00 instead of 0xFFFFFF00.
                high |= data[index + 1] << 8 & '\uff00';
                result[i] = PacketUtil.convertSample(high, ecgType);
            }
            Arrays.toString(result);
            return result;
        }
    }

    /**
     * Unlike parseShorts, reads 4-byte groups with the first byte most significant, so 00 00 01 02
     * gives 258 before PacketUtil.convertSample. Up to three trailing bytes are ignored, and empty
     * input yields an empty array.
     */
    public static int[] parseInts(int ecgType, byte[] data) {
        if (data.length == 0) {
            return new int[0];
        } else {
            PacketUtil.toHex(data);
            int intCount = data.length / 4;
            int[] result = new int[intCount];

            for (int i = 0; i < intCount; ++i) {
                int index = i * 4;
                // Each mask keeps one byte in its lane and strips the sign bits that Java's
                // byte-to-int widening adds.
                int value = data[index] << 24 & -16777216;
                value |= data[index + 1] << 16 & 16711680;
                value |= data[index + 2] << 8 & '\uff00';
                value |= data[index + 3] & 255;
                result[i] = PacketUtil.convertSample(value, ecgType);
            }
            Arrays.toString(result);
            return result;
        }
    }

    /**
     * Builds a list of PayloadHolder objects from tag -32 and tag -31 records; any other byte is
     * consumed alone and skipped. The outer loop runs once, because the method returns as soon as
     * the inner loop reaches the end of data.
     */
    public static ArrayList parseSegments(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList result = new ArrayList();
        PayloadHolder current = null;

        while (true) {
            while (buffer.position() < data.length) {
                byte header = buffer.get();
                switch (header) {
                    // Skips one byte and reads a 4-byte value into offsetTime of a new holder,
                    // which then receives the next -31 record's values.
                    case -32:
                        buffer.get();
                        int tLength = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
                        current = new PayloadHolder((byte) 0, 0);
                        current.offsetTime = tLength;
                        break;
                    // Reads a 2-byte length and that many bytes; a length past the end of data
                    // throws from readBytes.
                    case -31:
                        int length = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                        byte[] fileData = readBytes(buffer, data, length);
                        if (fileData.length != 0) {
                            PacketUtil.toHexOrEmpty(fileData);
                            int fileCount = fileData.length / 2;
                            int[] heartRates = new int[fileCount];

                            for (int i = 0; i < fileCount; ++i) {
                                int index = i * 2;
                                int timeDiff = PacketUtil.uint16LowFirst(fileData[index], fileData[index + 1]);
                                // Each pair's PacketUtil.uint16LowFirst value is multiplied by
                                // four, so a pair giving 25 stores 100.
                                heartRates[i] = timeDiff * 4;
                            }

                            if (current != null) {
                                current.value = heartRates;
                            }
                        }

                        // Runs even when the block is empty; the holder added is whatever -32 last
                        // created, which is null if none came before.
                        result.add(current);
                }
            }

            return result;
        }
    }

    /**
     * Decodes event records. Tag -64 starts a new DiseaseInfo, tags -63, -62 and -61 fill it, and
     * tag -60 attaches the sample data and adds it to the list. A record without a following -60
     * is never returned, and any unknown tag is consumed as a single byte.
     */
    public final ArrayList parseRecords(int ecgType, byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList records = new ArrayList();
        DiseaseInfo currentRecord = null;

        while (buffer.position() < data.length) {
            byte header = buffer.get();
            int length;
            switch (header) {
                // Skips one byte, then looks the next byte's code up in ModeType.codeMap; a code
                // not in the map leaves diseaseType null.
                case -64:
                    length = buffer.get() & 255;
                    int modeValue = buffer.get() & 255;
                    currentRecord = new DiseaseInfo();
                    currentRecord.diseaseType = (ModeType) ModeType.codeMap.get(modeValue);
                    break;
                // Skips one byte, then stores a 2-byte value as diseaseTimes.
                case -63:
                    buffer.get();
                    length = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                    if (currentRecord != null)
                        currentRecord.diseaseTimes = length;
                    break;
                // Skips one byte, then stores the next byte as diseaseLevel.
                case -62:
                    buffer.get();
                    length = buffer.get() & 255;
                    if (currentRecord != null)
                        currentRecord.diseaseLevel = length;
                    break;
                // Reads one byte first, then avgHeart (1 byte), avgQT (2 bytes) and avgHrv (1
                // byte).
                case -61:
                    length = buffer.get() & 255;
                    if (currentRecord != null) {
                        currentRecord.avgHeart = buffer.get() & 255;
                        currentRecord.avgQT = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                        currentRecord.avgHrv = buffer.get() & 255;
                    }
                    break;
                // The block is decoded even when no record is open, so the buffer position stays
                // aligned with the following tags.
                case -60:
                    byte[] chunk = readChunk(buffer, data);
                    RawDataSet ecgSet = parseBlock(ecgType, chunk);
                    if (currentRecord != null) {
                        currentRecord.diseaseOffset = ecgSet.baseValue;
                        currentRecord.diseaseEcgI = (int[]) ecgSet.firstLead;
                        currentRecord.diseaseEcgII = (int[]) ecgSet.secondLead;
                        // diseaseEcgIII is second minus first, diseaseEcgAVR is the negated mean,
                        // diseaseEcgAVF is second minus half of first, and diseaseEcgAVL is first
                        // minus half of second, all computed per index.
                        currentRecord.diseaseEcgIII = computeDelta(currentRecord.diseaseEcgI, currentRecord.diseaseEcgII, 2);
                        currentRecord.diseaseEcgAVR = computeDelta((int[]) ecgSet.firstLead, (int[]) ecgSet.secondLead, 3);
                        currentRecord.diseaseEcgAVF = computeDelta((int[]) ecgSet.firstLead, (int[]) ecgSet.secondLead, 4);
                        currentRecord.diseaseEcgAVL = computeDelta((int[]) ecgSet.firstLead, (int[]) ecgSet.secondLead, 5);
                        // Adding happens here only, so a second -60 without a new -64 adds the
                        // same object again with its arrays replaced.
                        records.add(currentRecord);
                    }
                    break;
                default:
                    break;
            }
        }

        return records;
    }

    /**
     * Builds a fixed 20-byte request whose unused bytes stay zero and sends it through the
     * inherited send.
     */
    public final void sendFrameRequest(int frameIndex) {
        byte[] command = new byte[20];
        command[0] = -105;
        command[1] = 5;
        // Only the low 16 bits of frameIndex are sent, low byte first: 300 becomes 0x2C, 0x01.
        command[2] = (byte) (frameIndex & 255);
        command[3] = (byte) (frameIndex >> 8 & 255);
        if (this.mode == 1) {
            command[4] = 1;
        } else if (this.mode == 2) {
            command[4] = 2;
        } else {
            command[4] = 0;
        }

        PacketUtil.toHex(command);
        super.send(command, this.address, this.mac, this.connection);
    }

    /**
     * Fills result from a day record's tags. Tags -80 to -74 set the start time, duration,
     * averages, mode list, adcModel, frequency and sample block. adcModel is read by the -74 tag
     * here and by handler for parseRecords, so tag -76 must come earlier in the stream. Unknown
     * tags are consumed one byte at a time.
     */
    public final void parseDayRecord(byte[] data, MultiEcgDataResult result) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);

        while (buffer.position() < data.length) {
            int byte1;
            int byte2;
            byte tag = buffer.get();
            switch (tag) {
                // Skips one byte, then reads a 2-byte year followed by single bytes for month,
                // day, hour, minute and second.
                case -80:
                    buffer.get();
                    int year = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                    int month = buffer.get() & 255;
                    int day = buffer.get() & 255;
                    int hour = buffer.get() & 255;
                    int minute = buffer.get() & 255;
                    int second = buffer.get() & 255;
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months start at 0, so a stored month of 1 becomes January; the
                    // instance uses the default time zone.
                    calendar.set(year, month - 1, day, hour, minute, second);
                    // Calendar.getInstance carries the current milliseconds, so clearing them
                    // makes equal inputs give equal startTime values.
                    calendar.set(calendar.MILLISECOND, 0);
                    result.startTime = calendar.getTimeInMillis();
                    break;
                // Skips one byte, then reads a 4-byte duration.
                case -79:
                    buffer.get();
                    result.duration = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
                    break;
                // Skips one byte, then reads avgHeart (1 byte), avgQt (2 bytes) and avgHrv (1
                // byte).
                case -78:
                    buffer.get();
                    byte1 = buffer.get() & 255;
                    byte2 = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                    int thirdByte = buffer.get() & 255;
                    result.avgHeart = byte1;
                    result.avgQt = byte2;
                    result.avgHrv = thirdByte;
                    break;
                // Skips one byte, then reads five bytes as a 40-bit mask with the first byte most
                // significant.
                case -77:
                    buffer.get();
                    byte[] bitBytes = new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get(), buffer.get()};
                    long bits = 0L;

                    for (byte1 = 0; byte1 < 5; ++byte1) {
                        // Byte k is shifted left by 8 * (4 - k), so the fifth byte fills bits 0 to
                        // 7 and the first fills bits 32 to 39.
                        bits |= (long) (bitBytes[byte1] & 255) << 8 * (4 - byte1);
                    }

                    LinkedHashMap modeMap = ModeType.codeMap;
                    ArrayList modeList = new ArrayList();
                    ModeType[] modeTypes = ModeType.values();
                    int modeCount = modeTypes.length;

                    for (int index = 0; index < modeCount; ++index) {
                        ModeType modeType = modeTypes[index];
                        // A ModeType with code c is listed when bit c - 1 is set: a mask of 1
                        // selects code 1, and a mask of 6 selects codes 2 and 3. The list follows
                        // the order of ModeType.values().
                        if ((bits & 1L << modeType.getCode() - 1) != 0L) {
                            modeList.add(modeType);
                        }
                    }

                    result.diseaseList = modeList;
                    break;
                // Skips one byte, then stores adcModel. parseBlock reads it as its ecgType, where
                // 0 selects 4-byte samples.
                case -76:
                    buffer.get();
                    byte1 = buffer.get() & 255;
                    result.adcModel = byte1;
                    break;
                case -75:
                    byte1 = buffer.get() & 4095;
                    byte2 = PacketUtil.uint16LowFirst(buffer.get(), buffer.get());
                    Log.e("Test", "b5Len == " + byte1);
                    Log.e("Test", "frequency == " + byte2);
                    result.frequency = byte2;
                    break;
                // Uses the 4-byte-length chunk format from readChunk; the decoded block replaces
                // any earlier one.
                case -74:
                    byte[] chunk = readChunk(buffer, data);
                    RawDataSet ecgSet = parseBlock(result.adcModel, chunk);
                    result.lastlyEcgBaseInfo = ecgSet;
            }
        }

    }

    /**
     * Decodes a sample block: a base value (-48), a config sub-block (-47), two sample arrays (-46
     * and -45) and per-sample values spread from a short list (-44). The ecgType parameter chooses
     * between 4-byte and 2-byte samples, while AppSupport.getEcgType() is the value passed on to
     * PacketUtil.convertSample. Unknown tags are consumed one byte at a time.
     */
    public final RawDataSet parseBlock(int ecgType, byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        RawDataSet result = new RawDataSet();
        result.baseValue = 0;
        AppSupport appSupport = AppSupport.getInstance(super.appContext);
        int ecgType1 = AppSupport.getEcgType();

        while (buffer.position() < data.length) {
            byte tag = buffer.get();
            byte[] chunk;
            switch (tag) {
                // Skips one byte, then reads a 4-byte base value; baseValue stays 0 when this tag
                // is absent.
                case -48:
                    buffer.get();
                    result.baseValue = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
                    break;
                // A one-byte length bounds the sub-block, whose sub-tags are decoded from their
                // own buffer. A sub-tag running past the sub-block throws instead of reading into
                // the outer block.
                case -47:
                    int length = buffer.get() & 255;
                    chunk = readBytes(buffer, data, length);
                    ByteBuffer chunkBuffer = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                    Container container = new Container((byte) 0, 1);
                    LinkedHashMap configMap = ConfigType.codeMap;
                    container.payload = new ArrayList();
                    container.source = new ArrayList();

                    // Sub-tag -16 skips one byte and sets count. -15 and -14 each read a one-byte
                    // length, and each occurrence replaces the list set by an earlier one.
                    while (chunkBuffer.position() < chunk.length) {
                        byte subTag = chunkBuffer.get();
                        byte[] infoRaw;
                        switch (subTag) {
                            case -16:
                                chunkBuffer.get();
                                container.count = chunkBuffer.get() & 255;
                                break;
                            // Stores each byte as an unsigned value from 0 to 255.
                            case -15:
                                length = chunkBuffer.get() & 255;
                                infoRaw = readBytes(chunkBuffer, chunk, length);
                                container.payload = new ArrayList();

                                for (int i = 0; i < infoRaw.length; ++i) {
                                    ((List) container.payload).add(infoRaw[i] & 255);
                                }
                                break;
                            // Converts each pair with PacketUtil.uint16, and a trailing odd byte
                            // is ignored.
                            case -14:
                                length = chunkBuffer.get() & 255;
                                infoRaw = readBytes(chunkBuffer, chunk, length);
                                container.source = new ArrayList();
                                int count = infoRaw.length / 2;

                                for (int i = 0; i < count; ++i) {
                                    byte firstIndex = infoRaw[i * 2];
                                    int value = PacketUtil.uint16(firstIndex, infoRaw[i * 2 + 1]);
                                    ((List) container.source).add(value);
                                }
                        }
                    }

                    result.config = container;
                    break;
                // Reads a 4-byte length and that many bytes; ecgType 0 reads 4-byte samples, and
                // any other value reads 2-byte ones.
                case -46:
                    length = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
                    chunk = readBytes(buffer, data, length);
                    if (ecgType == 0) {
                        result.firstLead = parseInts(ecgType1, chunk);
                    } else {
                        result.firstLead = parseShorts(ecgType1, chunk);
                    }
                    break;
                case -45:
                    length = PacketUtil.int32LowFirst(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
                    chunk = readBytes(buffer, data, length);
                    if (ecgType == 0) {
                        result.secondLead = parseInts(ecgType1, chunk);
                    } else {
                        result.secondLead = parseShorts(ecgType1, chunk);
                    }
                    break;
                // Reads a one-byte length of values that are spread over firstLead, so tag -46
                // must come before this tag or nothing is stored.
                case -44:
                    length = buffer.get() & 255;
                    chunk = readBytes(buffer, data, length);
                    int[] heartData = PacketUtil.toUnsigned(chunk);
                    // At least 7 values and at least 6 first-lead samples are required; the second
                    // bound keeps chunkSize at 1 or more, so the division below never divides by
                    // zero.
                    if (heartData != null && heartData.length > 6 && result.firstLead != null
                            && ((int[]) result.firstLead).length >= 6) {
                        length = ((int[]) result.firstLead).length;
                        int[] heartRaw = new int[length];
                        // The first lead is cut into six runs of equal length, and run k takes
                        // value k. With 60 samples and 8 values, samples 0 to 9 get value 0 and
                        // samples 50 to 59 get value 5, so values 6 and 7 go unused.
                        int chunkSize = ((int[]) result.firstLead).length / 6;

                        for (int i = 0; i < length; ++i) {
                            // The clamp to the last value covers the samples beyond six full runs
                            // when the length is not a multiple of six; with 64 samples, samples
                            // 60 to 63 also get value 6.
                            heartRaw[i] = heartData[Math.min(i / chunkSize, heartData.length - 1)];
                        }

                        result.heartValues = heartRaw;
                    }
            }
        }

        return result;
    }

    /**
     * Takes one received frame, whose bytes 2 to 5 hold its index and whose payload starts at byte
     * 6. Once the last frame arrives, it decodes the concatenated payloads and moves segmentIndex
     * on to the next id.
     */
    public final void handler(byte[] data) {
        List allData = this.packets;
        // Frames under 6 bytes cannot hold an index and are dropped without changing any state.
        if (data == null || data.length < 6) {
            return;
        }
        PacketUtil.toHex(data);
        int frameIndex = PacketUtil.int32LowFirst(new byte[]{data[2], data[3], data[4], data[5]});
        // Frame 0 must hold at least 12 bytes to carry the count. A shorter one is dropped before
        // the list is cleared, so a partly collected segment is kept.
        if (frameIndex == 0) {
            if (data.length < 12) {
                return;
            }
            allData.clear();
            this.totalCount = PacketUtil.int32LowFirst(new byte[]{data[8], data[9], data[10], data[11]});
        }

        // Frames are not sorted or deduplicated, so payloads are joined in arrival order, and a
        // repeated frame is included twice.
        byte[] frameData = new byte[data.length - 6];
        System.arraycopy(data, 6, frameData, 0, frameData.length);
        allData.add(frameData);
        if (this.segmentIndex < this.segmentIds.length) {
            int segmentId = this.segmentIds[this.segmentIndex];
            throw new NullPointerException();
        }

        // Decoding starts only on the frame whose index is totalCount - 1; a frame arriving after
        // that begins no new decode.
        if (frameIndex + 1 == this.totalCount) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Iterator iterator = allData.iterator();

            while (iterator.hasNext()) {
                byte[] frame = (byte[]) iterator.next();

                try {
                    outputStream.write(frame);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            byte[] allBytes = outputStream.toByteArray();
            int totalLength = allBytes.length;
            ByteBuffer buffer = ByteBuffer.wrap(allBytes).order(ByteOrder.LITTLE_ENDIAN);

            MultiEcgDataResult result = new MultiEcgDataResult();
            result.startTime = 0L;
            result.duration = 0;
            result.id = this.segmentIds[this.segmentIndex];
            AppSupport appSupport = AppSupport.getInstance(super.appContext);
            result.ecgType = AppSupport.getEcgType();

            label128:
            while (true) {
                while (true) {
                    if (buffer.position() >= allBytes.length) {
                        break label128;
                    }

                    byte tag = buffer.get();
                    byte[] day;
                    byte[] recordData;
                    switch (tag) {
                        // Tags -95 and -94 skip one byte. If the byte after it is -95, the whole
                        // result is discarded and decoding stops.
                        case -95:
                        case -94:
                            buffer.get();
                            if (buffer.get() == -95) {
                                result = null;
                                break label128;
                            }
                            break;
                        case -93:
                            // Each chunk is decoded inside its own try, so a bad length or
                            // truncated chunk is logged and decoding continues with the next tag.
                            // A readChunk failure leaves the position just past the 4 length
                            // bytes.
                            try {
                                day = readChunk(buffer, allBytes);
                                this.parseDayRecord(day, result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Uses the adcModel set by an earlier -93 day record; if no -93 came
                        // before, adcModel keeps its starting value.
                        case -92:
                            try {
                                recordData = readChunk(buffer, allBytes);
                                result.diseaseInfoList = this.parseRecords(result.adcModel, recordData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Chunk of -32 and -31 records, decoded into rrDataInfoList.
                        case -91:
                            try {
                                recordData = readChunk(buffer, allBytes);
                                result.rrDataInfoList = parseSegments(recordData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // One signed length byte, followed by that many bytes that are skipped.
                        case -96:
                            byte skip = buffer.get();
                            // A negative length, or one longer than the bytes left, ends decoding
                            // instead of moving the position backward or past the end.
                            if (skip < 0 || skip > buffer.remaining()) {
                                break label128;
                            }
                            buffer.position(buffer.position() + skip);
                    }
                }
            }

            if (result != null) {
                throw new NullPointerException();
            }

            // Moves to the next segment id and requests it. An id of 0 or 0xFFFF, or reaching
            // segmentCount, sends no request.
            ++this.segmentIndex;
            if (this.segmentIndex < this.segmentCount) {
                frameIndex = this.segmentIds[this.segmentIndex];
                if (frameIndex != '\uffff' && frameIndex != 0) {
                    this.sendFrameRequest(frameIndex);
                    return;
                }
            }

            throw new NullPointerException();
        }
    }
}

/*
 * Reassembles a sport record that the device sends as a run of packets, parses it and reports it
 * to a SportDataListener. readPacket buffers each incoming packet in the packets list and reports
 * progress. When a packet's count and index fields match, it decodes the whole buffer. If the
 * stored MULTSPORTMODEL_TYPE is 4, 5 or 6, the packets are merged into an 0xA1 header followed by
 * 0xA2-tagged records. Otherwise, three head packets are followed by one packet per body sample.
 * Either path ends in requestNextPacket, which clears the buffer and sends a 0xD4 request carrying
 * the next packet index, so decoding and requesting alternate.
 */
package app.device;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;
import com.evmero.protocol.util.DateCheckUtil;

import callback.Callback;
import app.listener.SportDataListener;
import app.model.SportModelOriginHeadData;
import app.model.SportOriginModel;
import app.model.TimeData;
import util.HexUtil;
import prefs.Logger;

public final class SportDataHandler extends ProtocolOperator
{
    /**
     * One formatter shared by all instances, used to turn the start and end TimeData strings back
     * into Dates so the session length can be computed.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Raw byte[] packets of the transfer in progress, in arrival order; requestNextPacket clears
     * them before each new request, so decoding only ever sees one transfer.
     */
    public final ArrayList packets = new ArrayList();
    /**
     * Starts at -1 so that the first requestNextPacket call increments it to 0 before the bound
     * check.
     */
    public int packetIndex = -1;
    public final int packetCount = -1;
    public int modelType = 0;
    /**
     * Six fixed decimals with US symbols, so the decimal separator is always '.' and
     * Double.parseDouble can read the formatted text back.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Byte bodies of the 0xA2 records cut from the multi-sport payload; cleared before each parse.
     */
    public final ArrayList records = new ArrayList();

    /**
     * Wraps the single byte in a one-element array and hands it to PacketUtil.toHex; the returned
     * string is not kept.
     */
    public static void sendCommand(byte value) {
        PacketUtil.toHex(new byte[]{value});
    }

    /**
     * Advances the index first, so the bound check and the request both use the new value.
     */
    public final void requestNextPacket() {
        packetIndex++;
        if (packetIndex >= packetCount) return;
        if (!packets.isEmpty()) {
            packets.clear();
        }
        // Only the low 8 bits of the index fit in the request; index 300 is sent as 0x2C.
        byte cmdLow = (byte) ((short) packetIndex & 0xff);
        byte[] payload = new byte[20];
        // The request is a fixed 20-byte frame: 0xD4, the index byte, then 18 zero bytes.
        payload[0] = (byte) 0xD4;
        payload[1] = cmdLow;
        super.send(payload, null, null, null);
    }

    /**
     * Called once per incoming packet; the callback must be a SportDataListener, since it is cast
     * to one for every report.
     */
    @Override
    public final void readPacket(byte[] data, Callback callback) {
        // With no listener, the packet is dropped before it is buffered, so it takes no part in
        // any later merge.
        if ((SportDataListener) callback == null) return;
        packets.add(data);
        String[] hexChunks = PacketUtil.toHexDigits(data);
        // Bytes 1–2 and 3–4 are little-endian 16-bit fields; putting the higher byte's hex first
        // gives the value, e.g. byte 1 = 0x34 and byte 2 = 0x12 give "1234", which is 4660.
        String countHex = hexChunks[2] + hexChunks[1];
        String indexHex = hexChunks[4] + hexChunks[3];
        float total = Integer.valueOf(countHex, 16).intValue();
        int index = Integer.valueOf(indexHex, 16);
        // Each requested packet gets an equal share, weight, of the whole progress; progress adds
        // the in-packet part, total / index * weight, or a full weight when either field is zero.
        float weight = 1.0F / (float) packetCount;
        float progress = (index != 0 && total != 0.0F) ? (total / (float) index * weight) : weight;
        float remaining = weight * (float) packetIndex + progress;
        // A value of exactly 1.0 is not reported.
        if (remaining != 1.0F) {
            ((SportDataListener) callback).onProgress(remaining);
        }

        // Equal count and index bytes mark the final packet of the transfer, and only then is the
        // buffer decoded.
        if (data[1] == data[3] && data[2] == data[4]) {
            // Types 4, 5 and 6 select the merged multi-sport layout; any other value falls through
            // to the three-head-packet layout.
            modelType = Logger.getInt(appContext, "MULTSPORTMODEL_TYPE", 0);
            if (modelType == 4 || modelType == 5 || modelType == 6) {
                int filteredSize = packets.size();
                int totalBytes = 0;
                for (Object o : packets) {
                    totalBytes += ((byte[]) o).length;
                }
                // Each packet carries a 5-byte header that is dropped, e.g. three 20-byte packets
                // merge into 60 - 15 = 45 payload bytes.
                int headerLen = (totalBytes - filteredSize * 5);
                byte[] mergedMulti = new byte[headerLen];
                int pos = 0;
                for (int i = 0; i < packets.size(); ++i) {
                    byte[] chunk = (byte[]) packets.get(i);
                    int copyLen = chunk.length - 5;
                    if (copyLen >= 0) {
                        System.arraycopy(chunk, 5, mergedMulti, pos, copyLen);
                    }
                    pos += chunk.length - 5;
                }
                // The merged payload must start with the 0xA1 tag.
                if (mergedMulti.length < 2 || mergedMulti[0] != (byte) 0xA1) {
                    return;
                }
                // Byte 1 is the header length excluding the tag and length bytes, so 53 (0x35)
                // gives a 55-byte header; because the byte is signed, values of 0x80 and above
                // become negative and fail the range check.
                int subcmd = mergedMulti[1] + 2;
                // 55 is the smallest header that holds every fixed field read below; a header
                // longer than the payload is rejected.
                if (subcmd < 55 || subcmd > mergedMulti.length) {
                    return;
                }
                byte[] subcmdBytes = new byte[subcmd];
                System.arraycopy(mergedMulti, 0, subcmdBytes, 0, subcmd);
                sendCommand(subcmdBytes[0]);
                String[] hexStrings = PacketUtil.toHexDigits(subcmdBytes);
                int[] intVals = PacketUtil.toUnsigned(subcmdBytes);
                byte[] startData = new byte[4];
                byte[] endData = new byte[4];
                byte[] metaData = new byte[4];
                // Bytes 4–7, 8–11 and 12–15 are three 4-byte fields; the first two become start
                // and end times through TimeData.fromEpochSeconds.
                System.arraycopy(subcmdBytes, 4, startData, 0, 4);
                System.arraycopy(subcmdBytes, 8, endData, 0, 4);
                System.arraycopy(subcmdBytes, 12, metaData, 0, 4);
                String[] startHex = PacketUtil.toHexDigits(startData);
                int start = HexUtil.appendAndParse(16, startHex[0], new StringBuilder().append(startHex[3]).append(startHex[2]).append(startHex[1]));
                String[] endHex = PacketUtil.toHexDigits(endData);
                int end = HexUtil.appendAndParse(16, endHex[0], new StringBuilder().append(endHex[3]).append(endHex[2]).append(endHex[1]));
                String[] metaHex = PacketUtil.toHexDigits(metaData);
                Integer.valueOf(metaHex[3] + metaHex[2] + metaHex[1] + metaHex[0], 16).getClass();
                TimeData startTime = TimeData.fromEpochSeconds(start);
                TimeData endTime = TimeData.fromEpochSeconds(end);
                sendCommand(subcmdBytes[2]);
                startTime.toString();
                endTime.toString();
                // Byte 17 is a variable length that shifts every tail field read after the fixed
                // block.
                int extraLen = subcmdBytes[17];
                int dataLen = extraLen + 2;
                // The tail reads reach index extraLen + 33, so the header must be at least
                // extraLen + 34 bytes; extraLen of 38 or more also enables reads up to index 74,
                // which need subcmd of at least 75.
                if (extraLen < 0 || extraLen + 34 > subcmd || (dataLen > 39 && subcmd < 75)) {
                    return;
                }
                String word18 = hexStrings[21] + hexStrings[20] + hexStrings[19] + hexStrings[18];
                String word22 = hexStrings[25] + hexStrings[24] + hexStrings[23] + hexStrings[22];
                String word26 = hexStrings[29] + hexStrings[28] + hexStrings[27] + hexStrings[26];
                Integer.parseUnsignedInt(hexStrings[33] + hexStrings[32] + hexStrings[31] + hexStrings[30], 16);
                Integer.parseUnsignedInt(word18, 16);
                Integer.parseUnsignedInt(word26, 16);
                Integer.parseUnsignedInt(word22, 16);
                Integer.parseInt(hexStrings[34], 16);
                Integer.parseInt(hexStrings[35], 16);
                Integer.parseInt(hexStrings[36], 16);
                String short37 = hexStrings[38] + hexStrings[37];
                String short39 = hexStrings[40] + hexStrings[39];
                String short41 = hexStrings[42] + hexStrings[41];
                Integer.valueOf(short37, 16).getClass();
                Integer.valueOf(short39, 16).getClass();
                Integer.valueOf(short41, 16).getClass();
                String short43 = hexStrings[44] + hexStrings[43];
                String short45 = hexStrings[46] + hexStrings[45];
                String short47 = hexStrings[48] + hexStrings[47];
                Integer.valueOf(short43, 16).getClass();
                Integer.valueOf(short45, 16).getClass();
                Integer.valueOf(short47, 16).getClass();
                String short49 = hexStrings[50] + hexStrings[49];
                String short51 = hexStrings[52] + hexStrings[51];
                String short53 = hexStrings[54] + hexStrings[53];
                Integer.valueOf(short49, 16).getClass();
                Integer.valueOf(short51, 16).getClass();
                Integer.valueOf(short53, 16).getClass();
                // The extra 4-byte fields at 55–74 are read only when extraLen is 38 or more.
                if (dataLen > 39) {
                    String speedVal = hexStrings[58] + hexStrings[57] + hexStrings[56] + hexStrings[55];
                    String speedAvg = hexStrings[62] + hexStrings[61] + hexStrings[60] + hexStrings[59];
                    String calsChange = hexStrings[66] + hexStrings[65] + hexStrings[64] + hexStrings[63];
                    String word67 = hexStrings[70] + hexStrings[69] + hexStrings[68] + hexStrings[67];
                    String word71 = hexStrings[74] + hexStrings[73] + hexStrings[72] + hexStrings[71];
                    Long.valueOf(speedVal, 16).getClass();
                    Long.valueOf(speedAvg, 16).getClass();
                    Long.valueOf(calsChange, 16).getClass();
                    Integer.valueOf(word67, 16).getClass();
                    Integer.valueOf(word71, 16).getClass();
                }
                sendCommand(subcmdBytes[16]);
                // Tail offsets are relative to extraLen; with extraLen 0 the sport type byte sits
                // at index 33.
                String tailShort20 = hexStrings[extraLen + 21] + hexStrings[extraLen + 20];
                String tailShort23 = hexStrings[extraLen + 24] + hexStrings[extraLen + 23];
                Integer.valueOf(tailShort20, 16).getClass();
                Integer.valueOf(tailShort23, 16).getClass();
                int tailByte22 = intVals[extraLen + 22];
                sendCommand(subcmdBytes[extraLen + 18]);
                // The record integer built from bytes extraLen+27 and extraLen+28 is later passed
                // to every SportOriginModel.
                int recInt = HexUtil.appendAndParse(16, hexStrings[extraLen + 27], new StringBuilder().append(hexStrings[extraLen + 28]));
                sendCommand(subcmdBytes[extraLen + 25]);
                Integer.valueOf(hexStrings[extraLen + 32] + hexStrings[extraLen + 31], 16).getClass();
                int sportType = intVals[extraLen + 33];
                extraLen += 29;
                sendCommand(subcmdBytes[extraLen]);
                startTime.formatDate();
                // This local shadows the field: it is the one the extended check below uses, while
                // the field value is copied into each sample.
                int modelType = Logger.getInt(com.evmero.protocol.SdkContext.appContext, "MULTSPORTMODEL_TYPE", 0);
                // A session with an invalid start or end date is skipped whole: nothing is
                // reported and the next packet is requested.
                if (!DateCheckUtil.isValidDate(startTime.formatDateTime())) {
                    requestNextPacket();
                    return;
                }
                if (!DateCheckUtil.isValidDate(endTime.formatDateTime())) {
                    requestNextPacket();
                    return;
                }
                // Everything after the header is the 0xA2 record area.
                int multiRemainLen = mergedMulti.length - subcmdBytes.length;
                byte[] multiData = new byte[multiRemainLen];
                System.arraycopy(mergedMulti, subcmdBytes.length, multiData, 0, multiData.length);
                records.clear();
                // Records are tagged with 0xA2 followed by a little-endian length; stop at the first other tag.
                ByteBuffer buffer = ByteBuffer.wrap(multiData).order(ByteOrder.LITTLE_ENDIAN);
                boolean firstIteration = true;
                // firstIteration turns false on the first non-0xA2 byte, so the loop ends after
                // consuming that byte.
                while (buffer.position() < multiRemainLen && firstIteration) {
                    boolean tag = buffer.get() == (byte)0xA2;
                    firstIteration = tag;
                    if (!tag) {
                        continue;
                    }
                    // A tag with fewer than two bytes after it has no complete length.
                    if (buffer.remaining() < 2) {
                        break;
                    }
                    byte lenLow = buffer.get();
                    byte lenHigh = buffer.get();
                    // The length is little-endian: low byte first on the wire, passed as (high,
                    // low).
                    int length = PacketUtil.uint16(lenHigh, lenLow);
                    int newPos = buffer.position() + length;
                    // A record is kept only if it ends at least two bytes before the area's end,
                    // e.g. with 30 bytes and the body at position 3, length 20 (end 23) is kept
                    // but length 26 (end 29) stops the loop.
                    if (length < 0 || newPos >= multiRemainLen - 1) {
                        break;
                    }
                    buffer.position(newPos);
                    byte[] block = new byte[length];
                    // newPos - length is where the body starts, just after the two length bytes.
                    System.arraycopy(multiData, newPos - length, block, 0, length);
                    records.add(block);
                }
                ArrayList validSamples = new ArrayList();
                int totalHeight = 0;
                int count = 0;
                for (int idx = 0; idx < records.size(); idx++) {
                    byte[] rec = (byte[]) records.get(idx);
                    int nextIndex = idx + 1;
                    int totalRecords = records.size();
                    int modelTypeCopy = this.modelType;
                    // Sport types 5, 6 and 7 under model type 6 carry 4 extra bytes at 13–16,
                    // which move the point data from offset 18 to 22.
                    boolean extended = (sportType == 5 || sportType == 6 || sportType == 7) && modelType == 6;
                    // Records too short for the fixed fields are skipped without producing a
                    // sample.
                    if (rec.length < (extended ? 17 : 16)) {
                        continue;
                    }
                    // Each point takes 11 bytes after a 16-byte base, so a 49-byte record yields 3
                    // points.
                    int pointsCount = (rec.length - 16) / 11;
                    String[] recHex = PacketUtil.toHexDigits(rec);
                    int[] recVals = PacketUtil.toUnsigned(rec);
                    int idx0 = recVals[2];
                    // uint16 takes the high byte first, so bytes 5 (low) and 6 (high) form one
                    // value; likewise 7–8, 9–10 and 11–12.
                    int idx1 = PacketUtil.uint16(rec[6], rec[5]);
                    int idx2 = PacketUtil.uint16(rec[8], rec[7]);
                    int idx3 = PacketUtil.uint16(rec[10], rec[9]);
                    int idx4 = PacketUtil.uint16(rec[12], rec[11]);
                    if (extended) {
                        Long.valueOf(recHex[16] + recHex[15] + recHex[14] + recHex[13], 16).intValue();
                    }
                    int intensity = recVals[15];
                    int[] heightVals = new int[pointsCount];
                    int[] paceVals = new int[pointsCount];
                    double[] horizontalPaceArr = new double[pointsCount];
                    double[] verticalPaceArr = new double[pointsCount];
                    int baseOffset = extended ? 22 : 18;
                    for (int i = 0; i < pointsCount; i++) {
                        int offset = baseOffset + i * 11;
                        // A point whose 9 bytes would run past the record stops the loop; the
                        // remaining array slots keep their default of 0.
                        if (offset + 8 >= rec.length) {
                            break;
                        }
                        byte b = rec[offset];
                        // The point's first byte packs two values: the low 2 bits, and the
                        // remaining bits obtained by an arithmetic shift of the signed byte, so
                        // bytes of 0x80 and above give negative results.
                        heightVals[i] = b & 0x03;
                        paceVals[i] = b >> 2;
                        String highPaceHex = recHex[offset + 4] + recHex[offset + 3] + recHex[offset + 2] + recHex[offset + 1];
                        String verticalPaceHex = recHex[offset + 8] + recHex[offset + 7] + recHex[offset + 6] + recHex[offset + 5];
                        // Each coordinate is a 4-byte little-endian value; Long.valueOf then
                        // intValue turns values above 0x7FFFFFFF into negative ints.
                        int highPace = Long.valueOf(highPaceHex, 16).intValue();
                        int verticalPace = Long.valueOf(verticalPaceHex, 16).intValue();
                        // Scaling by one million and rounding to six decimals turns 116397128 into
                        // 116.397128; the float division limits the precision of the result.
                        horizontalPaceArr[i] = Double.parseDouble(decimalFormat.format(highPace / 1000000.0F));
                        verticalPaceArr[i] = Double.parseDouble(decimalFormat.format(verticalPace / 1000000.0F));
                        double speed = horizontalPaceArr[i];
                    }
                    // The sample carries its 1-based position and the record count, so the
                    // listener can tell where it sits in the session.
                    SportOriginModel sample = new SportOriginModel(startTime.formatDate(), startTime, nextIndex, totalRecords, idx0, idx1, idx4, idx2, idx3, intensity, recInt);
                    sample.verticalPaces = verticalPaceArr;
                    sample.horizontalPaces = horizontalPaceArr;
                    sample.hasPaceData = true;
                    sample.modelType = modelTypeCopy;
                    // Only byte-2 values from 30 to 200 count toward the sum and count; every
                    // sample is still added to the list.
                    if (idx0 >= 30 && idx0 <= 200) {
                        totalHeight += idx0;
                        count++;
                    }
                    validSamples.add(sample);
                }
                if (count != 0) {
                    int avgValidHeight = totalHeight / count;
                }
                ((SportDataListener) callback).onMultiSportRecord(validSamples);
                requestNextPacket();
                return;
            }
            // The head needs three packets; each gives bytes 6–19 (14 bytes), so the 42-byte head
            // is built from packets of at least 20 bytes. A shorter packet makes arraycopy throw
            // here, outside the try.
            if (packets.size() >= 3) {
                byte[] newHeadTemp = new byte[42];
                for (int e = 0; e < 3; ++e) {
                    System.arraycopy(packets.get(e), 6, newHeadTemp, e * 14, 14);
                }
                SportModelOriginHeadData headData = null;
                try {
                    PacketUtil.toHex(newHeadTemp);
                    String[] hexArr = PacketUtil.toHexDigits(newHeadTemp);
                    int[] realDataU = PacketUtil.toUnsigned(newHeadTemp);
                    // Years are 16-bit little-endian at bytes 1–2 and 8–9, each followed by month,
                    // day, hour, minute and second bytes.
                    String startHex = hexArr[2] + hexArr[1];
                    String endHex = hexArr[9] + hexArr[8];
                    String crcHex = hexArr[18] + hexArr[17] + hexArr[16] + hexArr[15];
                    String intensityHex = hexArr[22] + hexArr[21] + hexArr[20] + hexArr[19];
                    String totalStepHex = hexArr[26] + hexArr[25] + hexArr[24] + hexArr[23];
                    String calorieHex = hexArr[30] + hexArr[29] + hexArr[28] + hexArr[27];
                    String distanceHex = hexArr[32] + hexArr[31];
                    String totalSecHex = hexArr[35] + hexArr[34];
                    String intervalSecHex = hexArr[37] + hexArr[36];

                    int headByte = realDataU[0];
                    int startY = Integer.valueOf(startHex, 16);
                    int startM = realDataU[3];
                    int startD = realDataU[4];
                    int startHour = realDataU[5];
                    int startMin = realDataU[6];
                    int startSec = realDataU[7];

                    int endY = Integer.valueOf(endHex, 16);
                    int endM = realDataU[10];
                    int endD = realDataU[11];
                    int endHour = realDataU[12];
                    int endMin = realDataU[13];
                    int endSec = realDataU[14];

                    int statusFlag = realDataU[38];
                    int crc = Integer.valueOf(crcHex, 16).intValue();
                    int intensity = Integer.valueOf(intensityHex, 16).intValue();
                    int maxCadence = Integer.valueOf(totalStepHex, 16).intValue();
                    int calorie = Integer.valueOf(calorieHex, 16).intValue();
                    int distance = Integer.valueOf(distanceHex, 16).intValue();
                    int avgCadence = Integer.valueOf(totalSecHex, 16).intValue();
                    int effectiveTime = Integer.valueOf(intervalSecHex, 16).intValue();

                    // Thousandths are scaled down, e.g. 1234 becomes 1.234 with 4 decimals; the
                    // next value is kept to 1 decimal.
                    double avgStrideDouble = PacketUtil.round(intensity / 1000.0d, 4);
                    double avgStepStrideDouble = PacketUtil.round(maxCadence / 1000.0d, 1);

                    TimeData startTimeData = new TimeData(startY, startM, startD, startHour, startMin, startSec);
                    TimeData endTimeData = new TimeData(endY, endM, endD, endHour, endMin, endSec);

                    // If either string fails to parse, the duration stays 0.
                    long diffSeconds = 0; // Initialize to 0
                    try {
                        Date date1 = dateFormat.parse(endTimeData.formatDateTime());
                        Date date2 = dateFormat.parse(startTimeData.formatDateTime());
                        long diffMilliseconds = date1.getTime() - date2.getTime();
                        // Taking the absolute value means swapped start and end times still give a
                        // non-negative duration.
                        diffSeconds = Math.abs(diffMilliseconds / 1000);
                    } catch (ParseException parseException) {
                        parseException.printStackTrace();
                    }
                    int totalDurationSec = (int) diffSeconds;

                    int avgPace = realDataU[33];
                    int sumSteps = 0;
                    if (avgStrideDouble != 0.0d) {
                        // The value subtracted from the duration is divided by the scaled stride,
                        // e.g. (3600 - 600) / 1.5 = 2000; a zero stride leaves 0, avoiding
                        // division by zero.
                        sumSteps = (int) ((totalDurationSec - avgCadence) / avgStrideDouble);
                    }

                    headData = new SportModelOriginHeadData(
                        startTimeData.formatDate(),
                        startTimeData,
                        endTimeData,
                        crc, totalDurationSec, calorie,
                        avgStrideDouble, avgStepStrideDouble,
                        distance, avgPace,
                        avgCadence, effectiveTime,
                        sumSteps,
                        statusFlag
                    );
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    headData = null;
                }
                if (headData != null) {
                    TimeData startTime = headData.startTime;
                    headData.toString();
                    // Both dates must be valid before any body packet is read.
                    if (DateCheckUtil.isValidDate(startTime.formatDateTime()) && DateCheckUtil.isValidDate(headData.stopTime.formatDateTime())) {
                        ArrayList<SportOriginModel> sportOriginModels = new ArrayList<>();
                        int j = 0;
                        int countStep = 0;
                        int lowHeartCount = 0;

                        // Packets from index 3 on are body samples, one per packet, each needing
                        // at least 16 bytes.
                        for (int k = 3; k < packets.size(); ++k) {
                            byte[] realBodyTemp = (byte[]) packets.get(k);
                            int crcStartTime = headData.crc;
                            String[] sportBodyArray = PacketUtil.toHexDigits(realBodyTemp);

                            int[] realDataU = PacketUtil.toUnsigned(realBodyTemp);

                            int currentHeart = realDataU[6];
                            int currentOx = realDataU[15];

                            String startIndexHex = sportBodyArray[2] + sportBodyArray[1];
                            String endIndexHex = sportBodyArray[4] + sportBodyArray[3];
                            String heartSumHex = sportBodyArray[8] + sportBodyArray[7];
                            String effectiveMinuteHex = sportBodyArray[10] + sportBodyArray[9];
                            String avgStepHex = sportBodyArray[12] + sportBodyArray[11];
                            String maxStepHex = sportBodyArray[14] + sportBodyArray[13];

                            // Both 16-bit little-endian indices are lowered by 3, e.g. a raw 5
                            // becomes 2.
                            int startIndexInt = Integer.valueOf(startIndexHex, 16).intValue() - 3;
                            int endIndexInt = Integer.valueOf(endIndexHex, 16).intValue() - 3;
                            int heartSumInt = Integer.valueOf(heartSumHex, 16).intValue();
                            int effectiveMinuteInt = Integer.valueOf(effectiveMinuteHex, 16).intValue();
                            int avgStepInt = Integer.valueOf(avgStepHex, 16).intValue();
                            int maxStepInt = Integer.valueOf(maxStepHex, 16).intValue();
                            SportOriginModel sportOriginModel = new SportOriginModel(startTime.formatDate(), startTime, startIndexInt, endIndexInt, currentHeart, effectiveMinuteInt, heartSumInt, maxStepInt, avgStepInt, currentOx, crcStartTime);
                            // Heart values from 30 to 200 feed averRate; for 60, 80 and 250 the
                            // average is 140 / 2 = 70.
                            if (currentHeart >= 30 && currentHeart <= 200) {
                                ++countStep;
                                j += currentHeart;
                            }
                            if (currentHeart <= 120) {
                                lowHeartCount++;
                            }
                            sportOriginModels.add(sportOriginModel);
                            sportOriginModel.toString();
                        }

                        // Without any in-range value, averRate is left as the constructor set it.
                        if (countStep != 0) {
                            int n = j / countStep;
                            headData.averRate = n;
                        }
                        // Each sample at or below 120 counts as one minute, i.e. 60 seconds.
                        int lowHeartSeconds = lowHeartCount * 60;
                        if (lowHeartSeconds >= 0) {
                            headData.oxSportTimes = 0;
                        } else {
                            headData.oxSportTimes = lowHeartSeconds;
                        }
                        ((SportDataListener) callback).onSportRecord(headData, sportOriginModels);
                    }
                }
            }
            // Reached after the single-sport path whether or not a record was reported, so the
            // transfer always moves on.
            requestNextPacket();
        }
    }
}

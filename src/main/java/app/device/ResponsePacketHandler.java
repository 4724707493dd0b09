/*
 * Reads stored ECG records from a device one serial id at a time and turns each reply into a
 * result object. start() stores the connection details and id list, then requests the first id.
 * handler() collects reply packets until a completing packet arrives, joins their payloads, parses
 * them with parseExtendedData or parseBasicData, and requests the next id. Both parsers walk a
 * tag-length-value stream and hand waveform blocks to parseSegment. Calls must follow the order
 * start(), then handler() for each reply, because packetIndex and serialIds tie each reply to the
 * id last requested.
 */
package app.device;

import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.SdkContext;
import com.evmero.protocol.util.ProtocolConstants;
import com.evmero.protocol.util.PacketUtil;
import app.media.dispatch.DeviceAddress;
import convert.ResultConverter;
import app.core.AppSupport;
import app.model.EcgDetectResult;
import app.model.EcgDiagnosis;
import app.model.EcgSingle;
import app.model.TimeData;
import device.DeviceSession;
import request.ReadParams;
import app.response.Options;
import util.HexUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResponsePacketHandler extends ProtocolOperator {
    /**
     * Listener passed to every send(), together with deviceInfo and macAddress, so all three must
     * be set by start() before the first request.
     */
    public Options callback;
    public DeviceAddress deviceInfo;
    public String macAddress;
    /**
     * Record ids requested in order. packetIndex selects the entry the current reply belongs to,
     * and the parsers copy that entry into their results.
     */
    public int[] serialIds;
    /**
     * Raw reply packets of the group being received. A type 0 packet empties the list, type 1
     * packets append to it, and a type 2 packet triggers the join.
     */
    public final ArrayList packets = new ArrayList();
    /**
     * Accumulated basic and extended results. start() clears them, and the list chosen by the
     * protocol is handed whole to params when the last id is done.
     */
    public final ArrayList basicResults = new ArrayList();
    public final ArrayList extendedResults = new ArrayList();
    /**
     * Equals serialIds.length once start() accepts the list. handler() stops requesting when
     * packetIndex reaches it.
     */
    public int packetCount = 0;
    public int packetIndex = 0;
    /**
     * Starts as the value given to start(), but a -72 block in an extended reply overwrites it,
     * and the new value carries over to later blocks and later records.
     */
    public boolean detailedAnalysis = false;
    /** Set by start(). Gets the results once the last serial id's group is parsed. */
    public ReadParams params;
    /**
     * Stays null when no application context is known at construction. The -72 branch retries
     * creating it.
     */
    public DeviceSession appSupport = null;

    public ResponsePacketHandler() {
        super();
        // Falls back to the SDK-wide context when the inherited one is not set.
        if (this.appContext == null) {
            this.appContext = SdkContext.appContext;
        }
        if (this.appContext != null) {
            this.appSupport = new DeviceSession(AppSupport.getInstance(this.appContext));
        }
    }

    /**
     * Copies length bytes from data, starting at the buffer's position, then moves the buffer past
     * them. The buffer must wrap data itself from offset 0, as ByteBuffer.wrap does, or the two
     * positions would disagree. A length that reaches past the end makes position() throw before
     * anything is copied.
     */
    public static byte[] readBytes(ByteBuffer byteBuffer, byte[] data, int length) {
        int position = byteBuffer.position();
        byteBuffer.position(position + length);
        byte[] result = new byte[length];
        System.arraycopy(data, position, result, 0, length);
        return result;
    }

    /**
     * Expects at least 7 bytes. Callers check block.length >= 7 first. The year joins bytes 0 and
     * 1, passing byte 1 first, the same order the two-byte lengths use. Month, day, hour, minute
     * and second are bytes 2 to 6, read unsigned.
     */
    public static TimeData parseStatus(byte[] parameters) {
        TimeData time = new TimeData();
        int[] values = PacketUtil.toUnsigned(parameters);
        time.year = PacketUtil.uint16(parameters[1], parameters[0]);
        time.month = values[2];
        time.day = values[3];
        time.hour = values[4];
        time.minute = values[5];
        time.second = values[6];
        return time;
    }

    /**
     * Parses one -78 segment body. A -75 tag is followed by a two-byte length and raw samples, and
     * a -74 tag by a one-byte length and vital values. Any other byte is skipped on its own,
     * without reading a length. If several -75 blocks appear, the last one's waveform is kept.
     */
    public final EcgSingle parseSegment(byte[] data) {
        EcgSingle segment = new EcgSingle();
        int length = data.length;
        AppSupport.getInstance(this.appContext);
        AppSupport.isExtendedProtocol();
        AppSupport.getInstance(this.appContext);
        // The sample layout depends on this type. Type 2 uses 4-byte slots, and all other types
        // use 2-byte samples.
        int ecgType = AppSupport.getEcgType();
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < length) {
            byte tag = buffer.get();
            if (tag != -75) {
                if (tag != -74) {
                    continue;
                }
                // The vital block is filled from its start for as many bytes as it has. For
                // example, 4 bytes set heart, breath and hrv but leave qt alone, because qt needs
                // bytes 3 and 4.
                byte[] values = readBytes(buffer, data, buffer.get());
                if (values.length >= 1) {
                    segment.heart = values[0] & 255;
                }
                if (values.length >= 2) {
                    segment.breath = values[1] & 255;
                }
                if (values.length >= 3) {
                    segment.hrv = values[2] & 255;
                }
                if (values.length >= 5) {
                    segment.qt = PacketUtil.uint16(values[4], values[3]);
                }
                continue;
            }
            // The low length byte is read into a variable first, because uint16 takes the later
            // byte as its first argument. Two inline get() calls would swap the bytes.
            byte lowLength = buffer.get();
            byte[] samples = readBytes(buffer, data, PacketUtil.uint16(buffer.get(), lowLength));
            int[] waveform;
            if (ecgType == 2) {
                if (samples.length == 0) {
                    waveform = new int[0];
                } else {
                    PacketUtil.toHex(samples);
                    // Each sample is a 3-byte little-endian value in a 4-byte slot
                    int count = samples.length / 4;
                    waveform = new int[count];
                    for (int index = 0; index < count; index++) {
                        int offset = index * 4;
                        byte low = samples[offset];
                        byte middle = samples[offset + 1];
                        byte high = samples[offset + 2];
                        byte highest = samples[offset + 3];
                        waveform[index] = PacketUtil.convertSample(high << 16 & 0xff0000 | middle << 8 & 0xff00 | low & 0xff, ecgType);
                    }
                    Arrays.toString(waveform);
                }
            } else if (samples.length == 0) {
                waveform = new int[0];
            } else {
                PacketUtil.toHex(samples);
                // Each sample is a signed 16-bit little-endian value
                int count = samples.length / 2;
                waveform = new int[count];
                for (int index = 0; index < count; index++) {
                    int offset = index * 2;
                    byte low = samples[offset];
                    waveform[index] = PacketUtil.convertSample((short) (samples[offset + 1] << 8 | low & 0xff), ecgType);
                }
                Arrays.toString(waveform);
            }
            segment.waveform = waveform;
        }
        segment.toString();
        return segment;
    }

    /**
     * Builds the extended result for the id at packetIndex. Blocks may come in any order, but a
     * -77 block uses detailedAnalysis as it stands at that point, so one placed before -72 sees
     * the earlier setting.
     */
    public final EcgDiagnosis parseExtendedData(byte[] data) {
        EcgDiagnosis diagnosis = new EcgDiagnosis();
        diagnosis.isSuccess = true;
        diagnosis.type = 2;
        diagnosis.recordId = this.serialIds[this.packetIndex];
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList segments = new ArrayList();
        // The default drawing rate applies when no -76 block of at least 5 bytes is present.
        int rate = 20;
        while (buffer.position() < length) {
            switch (buffer.get()) {
                case -79:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 7) {
                            diagnosis.timeBean = parseStatus(block);
                        }
                        if (block.length >= 8) {
                            diagnosis.duration = block[7] & 0xff;
                        }
                        break;
                    }
                case -78:
                    {
                        byte lowLength = buffer.get();
                        segments.add(parseSegment(readBytes(buffer, data, PacketUtil.uint16(buffer.get(), lowLength))));
                        break;
                    }
                case -77:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        // A block of at least 14 bytes holds: byte 0 lead-off type, bytes 1 to 8
                        // the eight results, bytes 9 to 11 heart rate, respiration and hrv, and
                        // bytes 12 to 13 the QT time. Shorter blocks are skipped whole.
                        if (block.length >= 14) {
                            int[] results = new int[8];
                            int[] values = PacketUtil.toUnsigned(block);
                            diagnosis.leadOffType = values[0];
                            results[0] = values[1];
                            results[1] = values[2];
                            results[2] = values[3];
                            results[3] = values[4];
                            results[4] = values[5];
                            results[5] = values[6];
                            results[6] = values[7];
                            results[7] = values[8];
                            diagnosis.diagnosis8 = results;
                            if (detailedAnalysis) {
                                new ResultConverter(13).convert(results);
                            }
                            diagnosis.heartRate = values[9];
                            diagnosis.respRate = values[10];
                            diagnosis.hrv = values[11];
                            String[] hex = PacketUtil.toHexDigits(block);
                            // Byte 13 goes first in the builder and byte 12 is passed in with
                            // radix 16. Every multi-byte field in these parsers pairs its bytes
                            // this way, with the higher index first.
                            StringBuilder builder = new StringBuilder().append(hex[13]);
                            diagnosis.qtTime = HexUtil.appendAndParse(16, hex[12], builder);
                        }
                        break;
                    }
                case -76:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        // Bytes 0 and 1 give the sampling frequency. Byte 4, when present,
                        // replaces the drawing rate used for every sample of this record.
                        if (block.length >= 4) {
                            String[] hex = PacketUtil.toHexDigits(block);
                            StringBuilder builder = new StringBuilder().append(hex[1]);
                            int sampleRate = HexUtil.appendAndParse(16, hex[0], builder);
                            Integer.valueOf(hex[3] + hex[2], 16);
                            diagnosis.frequency = sampleRate;
                        }
                        if (block.length >= 5) {
                            rate = block[4] & 0xff;
                        }
                        break;
                    }
                case -73:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 1) {
                            byte flag = block[0];
                        }
                        break;
                    }
                case -72:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        // A session is created here if the constructor had no context. If none can
                        // be made, detailedAnalysis keeps its previous value.
                        if (this.appSupport == null) {
                            if (this.appContext == null) {
                                this.appContext = SdkContext.appContext;
                            }
                            if (this.appContext != null) {
                                this.appSupport = new DeviceSession(AppSupport.getInstance(this.appContext));
                            }
                        }
                        DeviceSession checker = this.appSupport;
                        if (checker != null) {
                            detailedAnalysis = checker.checkFeatureEnabled(ProtocolConstants.ECG_MODE, true, 4);
                        }
                        // Needs at least 54 bytes, up to hex[53]. A shorter block throws,
                        // handler() catches it, and the whole record is dropped. Layout: bytes 0
                        // to 5 are six risk values, bytes 6 to 37 are 32 values, bytes 38 to 45
                        // are four two-byte words, and bytes 46 to 49 and 50 to 53 are two
                        // four-byte values.
                        if (detailedAnalysis) {
                            int[] values = PacketUtil.toUnsigned(block);
                            String[] hex = PacketUtil.toHexDigits(block);
                            int firstValue = values[0];
                            int secondValue = values[1];
                            int thirdValue = values[2];
                            int fourthValue = values[3];
                            int fifthValue = values[4];
                            int sixthValue = values[5];
                            int[] extendedValues = new int[32];
                            System.arraycopy(values, 6, extendedValues, 0, 32);
                            StringBuilder builder = new StringBuilder().append(hex[39]);
                            int firstWord = HexUtil.appendAndParse(16, hex[38], builder);
                            StringBuilder builder1 = new StringBuilder().append(hex[41]);
                            int secondWord = HexUtil.appendAndParse(16, hex[40], builder1);
                            StringBuilder builder2 = new StringBuilder().append(hex[43]);
                            int thirdWord = HexUtil.appendAndParse(16, hex[42], builder2);
                            StringBuilder builder3 = new StringBuilder().append(hex[45]);
                            int fourthWord = HexUtil.appendAndParse(16, hex[44], builder3);
                            StringBuilder builder4 = new StringBuilder().append(hex[49]).append(hex[48]).append(hex[47]);
                            int firstLong = HexUtil.appendAndParse(16, hex[46], builder4);
                            StringBuilder builder5 = new StringBuilder().append(hex[53]).append(hex[52]).append(hex[51]);
                            int secondLong = HexUtil.appendAndParse(16, hex[50], builder5);
                            diagnosis.diseaseRisk = firstValue;
                            diagnosis.pressureIndex = secondValue;
                            diagnosis.fatigueIndex = thirdValue;
                            diagnosis.myocarditisRisk = fourthValue;
                            diagnosis.chdRisk = fifthValue;
                            diagnosis.angioscleroticRisk = sixthValue;
                            diagnosis.risk32 = extendedValues;
                            diagnosis.qrsTime = firstWord;
                            diagnosis.qrsAmp = secondWord;
                            diagnosis.pwvMeanVal = thirdWord;
                            diagnosis.stMeanAmp = fourthWord;
                            diagnosis.diseaseSdnn = firstLong;
                            diagnosis.diseaseRmssd = secondLong;
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // Joins all segment waveforms in arrival order into one sample list. Segments without a
        // waveform add nothing.
        int size = segments.size();
        ArrayList samples = new ArrayList();
        int[] hearts = new int[size];
        int[] breaths = new int[size];
        int[] hrvs = new int[size];
        int[] qts = new int[size];
        for (int index = 0; index < size; index++) {
            EcgSingle segment = (EcgSingle) segments.get(index);
            hearts[index] = segment.heart;
            breaths[index] = segment.breath;
            hrvs[index] = segment.hrv;
            qts[index] = segment.qt;
            int[] waveform = segment.waveform;
            if (waveform != null) {
                for (int value : waveform) {
                    samples.add(Integer.valueOf(value));
                }
            }
        }
        int sampleCount = samples.size();
        int[] values = new int[sampleCount];
        for (int index = 0; index < sampleCount; index++) {
            values[index] = (Integer) samples.get(index);
        }
        String[] labels = new String[sampleCount];
        for (int index = 0; index < sampleCount; index++) {
            // Each label has the form sample$rate, for example 150$20 with the default rate.
            labels[index] = values[index] + "$" + rate;
        }
        int[] ecgValues = new int[sampleCount];
        int[] rates = new int[sampleCount];
        for (int index = 0; index < sampleCount; index++) {
            ecgValues[index] = (Integer) samples.get(index);
            rates[index] = rate;
        }
        // powers holds the joined samples. filterSignals has the same length and holds the drawing
        // rate at every index.
        diagnosis.powers = ecgValues;
        diagnosis.filterSignals = rates;
        return diagnosis;
    }

    /**
     * Uses the same tag layout as parseExtendedData, except that block -76 fills the sampling and
     * drawing frequencies, and there is no -72 block.
     */
    public final EcgDetectResult parseBasicData(byte[] data) {
        // The field names differ from the extended result: idCode instead of recordId, leadSign
        // instead of leadOffType, and aveHeart and its neighbours for the averages.
        EcgDetectResult result = new EcgDetectResult();
        result.isSuccess = true;
        result.type = 1;
        result.idCode = this.serialIds[this.packetIndex];
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ArrayList segments = new ArrayList();
        int rate = 20;
        while (buffer.position() < length) {
            switch (buffer.get()) {
                case -79:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 7) {
                            result.timeBean = parseStatus(block);
                        }
                        if (block.length >= 8) {
                            result.duration = block[7] & 0xff;
                        }
                        break;
                    }
                case -78:
                    {
                        byte lowLength = buffer.get();
                        segments.add(parseSegment(readBytes(buffer, data, PacketUtil.uint16(buffer.get(), lowLength))));
                        break;
                    }
                case -77:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 14) {
                            int[] results = new int[8];
                            int[] values = PacketUtil.toUnsigned(block);
                            result.leadSign = values[0];
                            results[0] = values[1];
                            results[1] = values[2];
                            results[2] = values[3];
                            results[3] = values[4];
                            results[4] = values[5];
                            results[5] = values[6];
                            results[6] = values[7];
                            results[7] = values[8];
                            result.result8 = results;
                            // This parser never changes detailedAnalysis, so the flag comes from
                            // start() or from an extended record parsed earlier.
                            if (detailedAnalysis) {
                                result.diseaseResult = new ResultConverter(13).convert(results);
                            }
                            result.aveHeart = values[9];
                            result.aveResRate = values[10];
                            result.aveHrv = values[11];
                            String[] hex = PacketUtil.toHexDigits(block);
                            StringBuilder builder = new StringBuilder().append(hex[13]);
                            result.aveQT = HexUtil.appendAndParse(16, hex[12], builder);
                        }
                        break;
                    }
                case -76:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 4) {
                            String[] hex = PacketUtil.toHexDigits(block);
                            StringBuilder builder = new StringBuilder().append(hex[1]);
                            int firstWord = HexUtil.appendAndParse(16, hex[0], builder);
                            StringBuilder builder1 = new StringBuilder().append(hex[3]);
                            int secondWord = HexUtil.appendAndParse(16, hex[2], builder1);
                            // Bytes 0-1 give frequency and bytes 2-3 drawFrequency. Both are set
                            // only when the block has at least 4 bytes.
                            result.frequency = firstWord;
                            result.drawFrequency = secondWord;
                        }
                        if (block.length >= 5) {
                            rate = block[4] & 0xff;
                        }
                        break;
                    }
                case -73:
                    {
                        byte[] block = readBytes(buffer, data, buffer.get());
                        if (block.length >= 1) {
                            byte flag = block[0];
                        }
                        break;
                    }
                default:
                    break;
            }
        }
        // Joins segment waveforms in order, exactly as the extended parser does. Nothing is added
        // when segments are missing or have no waveform.
        ArrayList samples = new ArrayList();
        int size = segments.size();
        int[] hearts = new int[size];
        int[] breaths = new int[size];
        int[] hrvs = new int[size];
        int[] qts = new int[size];
        for (int index = 0; index < size; index++) {
            EcgSingle segment = (EcgSingle) segments.get(index);
            hearts[index] = segment.heart;
            breaths[index] = segment.breath;
            hrvs[index] = segment.hrv;
            qts[index] = segment.qt;
            int[] waveform = segment.waveform;
            if (waveform != null) {
                for (int position = 0; position < waveform.length; position++) {
                    samples.add(Integer.valueOf(waveform[position]));
                }
            }
        }
        int sampleCount = samples.size();
        int[] values = new int[sampleCount];
        int[] rates = new int[sampleCount];
        for (int index = 0; index < sampleCount; index++) {
            values[index] = (Integer) samples.get(index);
            rates[index] = rate;
        }
        result.originSign = values;
        // originSign and filterSignals are the same array, so a change through one shows through
        // the other.
        result.filterSignals = values;
        return result;
    }

    public final void sendIndexedRequest(int serialId) {
        // The request is 20 bytes, zero after byte 3. The id goes low byte first. For example, 300
        // = 0x12C gives bytes 0x2C and 0x01. Bits above 16 are lost in the byte casts.
        byte[] command = new byte[20];
        command[0] = -105;
        command[1] = 2;
        command[2] = (byte) (serialId & 255);
        command[3] = (byte) (serialId >> 8);
        PacketUtil.toHex(command);
        // Uses the device, address and listener stored by start().
        super.send(command, this.deviceInfo, this.macAddress, this.callback);
    }

    @Override
    public final void start(DeviceAddress device, String address, Options callback, int[] serialIds, boolean detailedAnalysis, ReadParams params) {
        this.deviceInfo = device;
        this.macAddress = address;
        this.callback = callback;
        this.serialIds = serialIds;
        this.detailedAnalysis = detailedAnalysis;
        this.params = params;
        // Restarting resets the position, so replies are again matched to serialIds from the first
        // entry.
        this.packetIndex = 0;
        Arrays.toString(serialIds);
        // Requests are sent only for a non-empty list that is not a single entry of 65535 or 0.
        // Otherwise params gets an empty list at once, so params must be non-null in that case
        // too.
        if (this.serialIds != null && this.serialIds.length != 0 && (this.serialIds.length != 1 || this.serialIds[0] != '\uffff' && this.serialIds[0] != 0)) {
            this.packetCount = this.serialIds.length;
            // The result lists are cleared before the first request. A list handed out by an
            // earlier run is the same object, so it is emptied here as well.
            if (this.basicResults != null && !this.basicResults.isEmpty()) {
                this.basicResults.clear();
            }

            if (this.extendedResults != null && !this.extendedResults.isEmpty()) {
                this.extendedResults.clear();
            }

            this.sendIndexedRequest(serialIds[0]);
        } else {
            // Both protocol branches report the same empty list.
            AppSupport.getInstance(this.appContext);
            if (AppSupport.isExtendedProtocol()) {
                List results = Collections.EMPTY_LIST;
                params.onEcgRecords(results);
                return;
            }
            List results = Collections.EMPTY_LIST;
            params.onEcgRecords(results);
        }
    }

    /**
     * Byte 2 of each reply gives the packet type, so a reply needs at least 3 bytes. Type 3 skips
     * parsing but still advances to the next id. Unknown types are ignored and do not advance.
     */
    public final void handler(byte[] response) {
        PacketUtil.toHex(response);
        byte packetType = response[2];
        ArrayList packets = this.packets;
        // Type 0 starts a new packet group, 1 continues it and 2 completes it
        if (packetType == 0) {
            packets.clear();
            packets.add(response);
            return;
        }
        // Only type 2 and type 3 fall through to the advance step below.
        if (packetType != 3) {
            if (packetType == 1) {
                packets.add(response);
                return;
            }
            if (packetType != 2) {
                return;
            }

            // The type 2 packet is not stored, so its own bytes are not part of the payload.
            byte[] payload;
            if (packets.isEmpty()) {
                payload = new byte[0];
            } else {
                // The payload is made of bytes 5 onward of each stored packet, in arrival order.
                // For example, two 20-byte packets give 30 payload bytes, and packets of 5 bytes
                // or fewer add nothing.
                ArrayList bytes = new ArrayList();
                for (int index = 0; index < packets.size(); index++) {
                    byte[] packet = (byte[]) packets.get(index);
                    int length = packet.length;
                    if (length > 5) {
                        for (int position = 5; position < length; position++) {
                            bytes.add(Byte.valueOf(packet[position]));
                        }
                    }
                }
                int size = bytes.size();
                payload = new byte[size];
                for (int index = 0; index < size; index++) {
                    payload[index] = (Byte) bytes.get(index);
                }
            }

            PacketUtil.toHex(payload);
            AppSupport.getInstance(this.appContext);
            boolean extended = AppSupport.isExtendedProtocol();

            try {
                if (extended) {
                    EcgDiagnosis diagnosis = parseExtendedData(payload);
                    // A record is kept only if it has at least (duration - 5) * frequency samples.
                    // For example, duration 30 at frequency 250 needs 6250 samples. A duration of
                    // 5 or less with a non-negative frequency always passes.
                    if ((diagnosis.duration - 5) * diagnosis.frequency <= diagnosis.powers.length) {
                        this.extendedResults.add(diagnosis);
                    }
                } else {
                    EcgDetectResult detectResult = parseBasicData(payload);
                    if ((detectResult.duration - 5) * detectResult.frequency <= detectResult.filterSignals.length) {
                        this.basicResults.add(detectResult);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int nextIndex = this.packetIndex + 1;
        this.packetIndex = nextIndex;
        if (nextIndex >= this.packetCount) {
            AppSupport.getInstance(this.appContext);
            // The list is passed itself, not a copy. The protocol check at this moment decides
            // whether basic or extended results are delivered.
            this.params.onEcgRecords(AppSupport.isExtendedProtocol() ? this.extendedResults : this.basicResults);
            return;
        }
        // The next request goes out only after this reply is handled, so there is never more than
        // one id outstanding.
        this.sendIndexedRequest(this.serialIds[nextIndex]);
    }
}

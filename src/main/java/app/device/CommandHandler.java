/*
 * Builds outgoing command packets, mostly 20 bytes, hands them to the inherited send method, and
 * decodes the device's reply bytes in readPacket. Each instance is bound at construction to one
 * integer command type, and every overridden operation and readPacket switch on it, so an instance
 * acts only in its own case and otherwise defers to the base operator. Most outgoing operations
 * call the base method first, then send a packet built inline or by the static builders near the
 * top. readPacket usually casts the given callback to the response type for that command, so
 * callers must pass the matching type or a ClassCastException follows. Replies are read at fixed
 * offsets, often through unsigned or hex-digit views from PacketUtil, and a few paths read or
 * write preference values shared with the rest of the app.
 */
package app.device;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.media.dispatch.DeviceAddress;
import command.CommandBytes;
import common.Errors;
import contact.Contact;
import enums.StringFormatter;
import health.DetectModelType;
import health.ImageType;
import health.ScreenType;
import health.SportType;
import util.HexUtil;
import callback.Callback;
import model.AlarmClock;
import app.core.AppSupport;
import app.core.MediaCodecHelper;
import app.model.BloodComposition;
import model.IdleNotice;
import model.InfoBlock;
import model.MarkCard;
import app.model.Spo2hOriginData;
import model.StepBlock;
import app.model.TimeData;
import app.model.TimeSetting;
import model.WeatherForecast;
import model.WeatherToday;
import app.response.Options;
import prefs.PrefStore;
import response.AddressResponse;
import response.CompositionResponse;
import response.CompositionSettingResponse;
import response.ConfigResponse;
import response.ContactResponse;
import response.DetectResponse;
import response.GlucoseResponse;
import response.HistoryResponse;
import response.LevelResponse;
import response.MeasureResponse;
import response.ModeResponse;
import response.ModeSwitchResponse;
import response.OpenResponse;
import response.OriginDataResponse;
import response.QueryResponse;
import response.ScreenStyleResponse;
import response.SettingResponse;
import response.Spo2hResponse;
import response.SportModelResponse;
import response.StatusResponse;
import response.StepResponse;
import response.SwitchResponse;
import response.UnitResponse;
import response.WomenResponse;
import response.WorkoutDataResponse;
import response.WorkoutResponse;
import response.WriteResponse;
import setting.ConfigSetting;
import setting.ContactSetting;
import setting.DateTimeSetting;
import setting.HistorySetting;
import setting.ModeSetting;
import setting.TestSetting;
import setting.WomenSetting;
import state.StateCodes;

// Protocol command dispatcher: builds the packets and parses the replies for one command type.
public final class CommandHandler extends com.evmero.protocol.ProtocolOperator {
    /**
     * Given its value in the static block below; STATUS_NONE and STATUS_OK are both 0, so a caller
     * comparing against either gets the same result.
     */
    public static final int STATUS_NONE;
    public static final int STATUS_OK = 0;
    /**
     * Fixed at construction; every switch in this class compares against it, so a handler built
     * for one type answers only that type and passes all other operations straight to the base
     * operator.
     */
    public final int commandType;

    static {
        STATUS_NONE = 0;
    }

    /**
     * No range check is done: a type that matches no case makes every override take its default
     * branch, which only calls the base implementation.
     */
    public CommandHandler(int type) { super(); commandType = type; }

    // Parses a hex string, treating the "FFFFFFFF" placeholder as 0.
    public static int parseHex(String hex) {
        // The all-F string is the only value mapped to 0; anything else is parsed in base 16 by
        // Integer.valueOf. For example "0000012C" gives 300. A string above 7FFFFFFF, such as
        // "80000000", exceeds int range and throws NumberFormatException, and a null argument
        // throws at equals.
        return Integer.valueOf(hex.equals("FFFFFFFF") ? "0" : hex, 16);
    }

    // Blood composition reply: uric acid, total cholesterol, triglyceride, HDL, LDL.
    public static BloodComposition parseMeasurement(byte[] buffer) {
        // Reads five 16-bit fields from fixed offsets 5 through 14, so the buffer must hold at
        // least 15 bytes or an ArrayIndexOutOfBoundsException is thrown. readPacket case 25 calls
        // this only after checking the reply's command and result bytes.
        BloodComposition composition = new BloodComposition();
        // Each field is two adjacent bytes passed to PacketUtil.uint16 with the higher offset
        // first; the pairs are (6,5), (8,7), (10,9), (12,11) and (14,13). The outgoing write in
        // the BloodComposition overload puts the same fields one byte earlier, at 4 through 13,
        // because the reply carries an extra byte at offset 4.
        int uric = com.evmero.protocol.util.PacketUtil.uint16(buffer[6], buffer[5]);
        int cholesterol = com.evmero.protocol.util.PacketUtil.uint16(buffer[8], buffer[7]);
        int triglyceride = com.evmero.protocol.util.PacketUtil.uint16(buffer[10], buffer[9]);
        int hdl = com.evmero.protocol.util.PacketUtil.uint16(buffer[12], buffer[11]);
        int ldl = com.evmero.protocol.util.PacketUtil.uint16(buffer[14], buffer[13]);
        // The divisors undo the scaling used when writing: uric acid is sent times 10, the other
        // four times 100. A raw uric value of 3505 becomes 350.5 and a raw cholesterol value of
        // 520 becomes 5.2.
        composition.uricAcid = uric / 10.0f;
        composition.totalCholesterol = cholesterol / 100.0f;
        composition.triglyceride = triglyceride / 100.0f;
        composition.highDensityLipoprotein = hdl / 100.0f;
        composition.lowDensityLipoprotein = ldl / 100.0f;
        return composition;
    }

    // Packet 0xD5 with a subtype and a value.
    public static byte[] buildSettingPacket(int unitCategory, int unitCode) {
        // Bytes 3 to 19 stay zero; only the lead byte 0xD5 and the two arguments are set. Callers
        // pass (2, 0), (0, 0) and (1, sport type value).
        byte[] packet = new byte[20];
        packet[0] = -43;
        // The short cast followed by & 255 keeps only the low 8 bits, so values above 255 wrap
        // silently: 300 is sent as 44 and -1 as 255.
        packet[1] = (byte) (((short) unitCategory) & 255);
        packet[2] = (byte) (((short) unitCode) & 255);
        return packet;
    }

    // Time-settings packet: little-endian, code 0x8f 8 + kind.
    public static byte[] buildRequestPacket(int kind, TimeSetting timeSetting) {
        // Header of the time-settings packet: lead byte 0x8F, then 8, then the kind (1, 2 or 3
        // from the three TimeSetting overloads), then 2, leaving 14 bytes of the 18. Little-endian
        // order only matters for multi-byte puts after these single bytes.
        ByteBuffer packet = ByteBuffer.allocate(18);
        packet.order(ByteOrder.LITTLE_ENDIAN);
        packet.put((byte) -113);
        packet.put((byte) 8);
        packet.put((byte) kind);
        packet.put((byte) 2);
        throw null;
    }

    // Single-byte mode command packet (key byte at index 1).
    public static byte[] buildCommandPacket(ModeSetting command, byte first) {
        // Only the byte argument reaches the packet; the setting is not read, which is why vp_aj
        // can pass null. vp_a(ModeSetting) sends key 1 and vp_aj sends key 2, both after lead byte
        // 0xB1.
        byte[] packet = new byte[20];
        packet[0] = -79;
        packet[1] = first;
        return packet;
    }

    // Eight-byte block of a step setting.
    public static byte[] buildZeroPayload(StepBlock step) {
        // getClass forces a NullPointerException here when no block is given, before any bytes are
        // built.
        step.getClass();
        int zero = (int) 0.0F;
        byte first = (byte) 0;
        byte second = (byte) 0;
        // Two-byte fields are laid out low byte first, matching the order the BloodComposition
        // overload uses when it writes 16-bit values.
        byte[] start = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(zero);
        byte startLow = start[0];
        byte startHigh = start[1];
        byte[] end = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(zero);
        // Layout of the 8 returned bytes: positions 0, 1, 4 and 5 hold the two single bytes, 2 and
        // 3 the start field, 6 and 7 the end field. The step-block overload copies three of these
        // blocks back to back into a 25-byte body.
        return new byte[]{first, second, startLow, startHigh, first, second, end[0], end[1]};
    }

    // Constant info-block packet (prefix 'P').
    public static byte[] buildInfoPacket(InfoBlock info, byte tag) {
        // Shared by four InfoBlock overloads that differ only in the tag at byte 2 (0xA2, 0xA3,
        // 0xA4 and 0xA5); byte 0 is 80 and byte 1 is 1. The other info-style packets further down
        // (alarm, mark card, weather) use the same 80, 1 prefix.
        byte[] packet = new byte[20];
        packet[0] = 80;
        packet[1] = 1;
        packet[2] = tag;
        // A null block throws NullPointerException here; bytes 3 to 10 are then filled with zero
        // and 11 to 19 are left at their array default of zero.
        info.getClass();
        packet[3] = (byte) 0;
        packet[4] = (byte) 0;
        packet[5] = (byte) 0;
        packet[6] = (byte) 0;
        packet[7] = (byte) (int) 0L;
        packet[8] = (byte) (int) 0L;
        packet[9] = (byte) (int) 0L;
        packet[10] = (byte) (int) 0L;
        return packet;
    }

    // Mode-switch packet (prefix 0x92), one of three variants.
    public static byte[] buildModePacket(boolean first, boolean enabled) {
        // vp_r sends the first variant (byte 1 = 3), and the boolean overload of vp_b sends byte 1
        // = 1 when enabled and 2 when not.
        byte[] packet = new byte[20];
        packet[0] = -110;
        if (first) {
            packet[1] = 3;
        } else {
            packet[1] = enabled ? (byte) 1 : (byte) 2;
        }
        // These four fixed bytes 0x55, 0x01, 0x73, 0x40 at offsets 2 to 5 are the same ones
        // readPacket case 16 checks before it accepts a reply as belonging to this exchange.
        packet[2] = 85;
        packet[3] = 1;
        packet[4] = 115;
        packet[5] = 64;
        return packet;
    }

    // Timestamp packet (prefix 0x8f, subtype 9) with the current epoch seconds.
    public static byte[] buildTimestampPacket(boolean first) {
        // 8 bytes in total: four header bytes (0x8F, 9, 0, then 1 or 2) followed by a 4-byte int.
        // array() returns the backing array, so the caller gets exactly those 8 bytes with no
        // extra padding.
        ByteBuffer packet = ByteBuffer.allocate(8);
        packet.order(ByteOrder.LITTLE_ENDIAN);
        packet.put((byte) -113);
        packet.put((byte) 9);
        packet.put((byte) 0);
        // vp_bh passes true and sends 1 here; vp_cb passes false and sends 2. Everything else in
        // the packet is the same.
        packet.put(first ? (byte) 1 : (byte) 2);
        // Milliseconds are divided by 1000 before the int cast, so the field holds whole seconds
        // since the epoch, written low byte first because of the little-endian order.
        packet.putInt((int) (System.currentTimeMillis() / 1000));
        return packet.array();
    }

    // Slice one part (15 or 10 bytes) of a 25-byte body into a numbered packet.
    public static byte[] splitPayload(int side, byte[] data) {
        // Only a body of exactly 25 bytes is accepted; any other length returns null, which the
        // caller would then add to its packet list as is.
        if (data.length != 25) return null;
        byte[] part = new byte[20];
        part[0] = -119;
        part[1] = 3;
        part[2] = 1;
        // Byte 3 carries the part number, and byte 4 is always 2, which is the total number of
        // parts. Part 1 is filled completely (5 header bytes plus 15 data bytes = 20).
        part[3] = (byte) side;
        part[4] = 2;
        // Part 1 carries body bytes 0 to 14 and part 2 bytes 15 to 24 at offsets 5 to 14, leaving
        // 15 to 19 zero. A side other than 1 or 2 produces a packet with only the header set.
        if (side == 1) {
            System.arraycopy(data, 0, part, 5, 15);
        } else if (side == 2) {
            // Part 2 starts at body offset 15, right after the 15 bytes carried by part 1, so the
            // two parts together cover all 25 bytes once.
            System.arraycopy(data, 15, part, 5, 10);
        }
        return part;
    }

    // Unpacks a result payload and looks up its screen type.
    public static void processResultData(int[] h) {
        // Expects at least 20 entries, since it reads every index from 1 to 19; readPacket case 18
        // passes the unsigned view of a 20-byte reply, so each entry is in 0..255.
        int length = h[1];
        int code10 = h[2];
        int value0 = h[3];
        int checksum = h[19];
        int year = h[4];
        int month = h[5];
        int day = h[6];
        int minute = h[7];
        int hour = h[8];
        int second = h[9];
        int heartRate = h[10];
        int stepHi = h[11];
        int stepMid = h[12];
        int secondStepHi = h[13];
        // Splits byte 13 into its two halves: for 0x5A the high nibble is 5 and the low nibble is
        // 10.
        int highNibble = secondStepHi >> 4 & 0xf;
        int lowNibble = secondStepHi & 0xf;
        int valueAt14 = h[14];
        int valueAt15 = h[15];
        int valueAt16 = h[16];
        int valueAt17 = h[17];
        int valueAt18 = h[18];
        // Walks ScreenType values until one has a value equal to byte 11; the loop stops at the
        // first match or after the last value.
        for (int index = 0; index < ScreenType.values().length && stepHi != ScreenType.values()[index].value; index++) {}
        switch (highNibble) {
            default:
                switch (lowNibble) {
                    default:
                        return;
                }
        }
    }

    /**
     * Decodes unsolicited reports whose first two bytes are 2 and 6; null input returns at once,
     * and anything with another header falls through every check and returns without effect.
     */
    public void handler(byte[] data) {
        if (data != null) {
            int length = data.length;
            int secondMode = 3;
            // Fewer than 3 bytes cannot hold the header and the subcommand; the bytes are
            // converted to hex and the method returns before reading index 2.
            if (length < 3) {
                com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                return;
            }
            int index = 0;
            // Byte 2 selects the report kind: 1 carries either a pair of mode codes (when byte 3
            // is 0xA0) or a single state code, and 2 carries a state code plus a level code.
            if (data[0] == 2 && data[1] == 6) {
                byte subCommand = data[2];
                int stateOrdinal = 4;
                if (subCommand == 1) {
                    // Subcommand 1 needs bytes 3 and 4, so anything shorter than 5 returns here.
                    if (data.length < 5) {
                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                        return;
                    }
                    if (data[3] == -96) {
                        // The 0xA0 form reads byte 4 and optionally bytes 5 and 6, so at least 6
                        // bytes are required before going further.
                        if (data.length < 6) {
                            com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                            return;
                        }
                        byte firstCode = data[4];
                        int[] ordinals = StringFormatter.values(3);
                        int count = ordinals.length;
                        int position = 0;
                        int firstMode;
                        // Linear search for the ordinal whose code equals byte 4; if the list is
                        // exhausted, firstMode falls back to 3. Codes are 1 for ordinal 1, 2 for
                        // ordinal 2 and -1 for ordinal 3.
                        while (true) {
                            if (position >= count) {
                                firstMode = 3;
                                break;
                            }
                            firstMode = ordinals[position];
                            int code = 1;
                            if (firstMode != 1) {
                                code = 2;
                                if (firstMode != 2) {
                                    if (firstMode != 3) {
                                        throw null;
                                    }
                                    code = -1;
                                }
                            }
                            // The byte is widened with & 0xff to 0..255, so the -1 code never
                            // matches: byte 0x02 gives mode 2, while 0xFF (255) finds nothing and
                            // ends as the fallback 3 anyway.
                            if (code == (firstCode & 0xff)) {
                                break;
                            }
                            position++;
                        }
                        // The second mode uses a different code table from the first: ordinal 1 is
                        // 0, ordinal 2 is 1, ordinal 3 is -1. secondMode starts at 3, so when no
                        // code matches, or byte 5 is missing, it stays 3.
                        if (data.length > 5) {
                            byte secondCode = data[5];
                            int[] secondOrdinals = StringFormatter.values(3);
                            int secondCount = secondOrdinals.length;
                            for (; index < secondCount; index++) {
                                int candidate = secondOrdinals[index];
                                int candidateCode = 1;
                                if (candidate != 1) {
                                    if (candidate != 2) {
                                        if (candidate != 3) {
                                            throw null;
                                        }
                                        candidateCode = -1;
                                    }
                                } else {
                                    candidateCode = 0;
                                }
                                // As in the first search, comparison is against the unsigned byte,
                                // so byte 0x00 selects mode 1, byte 0x01 selects mode 2, and any
                                // other value keeps the default 3.
                                if (candidateCode == (secondCode & 0xff)) {
                                    secondMode = candidate;
                                    break;
                                }
                            }
                        }
                        if (data.length > 6) {
                            byte thirdCode = data[6];
                        }
                        if (firstMode != 1 && firstMode != 2 && firstMode != 3) {
                            throw null;
                        }
                        if (secondMode != 1 && secondMode != 2 && secondMode != 3) {
                            throw null;
                        }
                        return;
                    }
                    // Without the 0xA0 marker, byte 4 is a state code; stateOrdinal starts at 4
                    // and keeps that value when StateCodes.codeOf matches none of the ordinals.
                    byte stateCode = data[4];
                    int[] ordinals = StringFormatter.values(4);
                    int count = ordinals.length;
                    for (; index < count; index++) {
                        int candidate = ordinals[index];
                        // StateCodes.codeOf gives the wire code for each candidate; the first
                        // candidate whose code equals the unsigned byte wins, so duplicate codes
                        // resolve to the earlier ordinal.
                        if (StateCodes.codeOf(candidate) == (stateCode & 0xff)) {
                            stateOrdinal = candidate;
                            break;
                        }
                    }
                    StateCodes.nameOf(stateOrdinal);
                    return;
                }
                if (subCommand == 2) {
                    // Subcommand 2 reads bytes 4 and 5, so a report shorter than 6 bytes is
                    // rejected before either is touched.
                    if (data.length < 6) {
                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                        return;
                    }
                    byte stateCode = data[4];
                    for (int stateCandidate : StringFormatter.values(4)) {
                        if (StateCodes.codeOf(stateCandidate) == (stateCode & 0xff)) {
                            stateOrdinal = stateCandidate;
                            break;
                        }
                    }
                    // Level ordinals 1 to 7 map to codes 0 to 6 and ordinal 8 to -1; level starts
                    // at 8, so an unmatched byte also ends at 8. Byte 3 gives level 4, while 0x80
                    // (128) matches nothing and gives 8.
                    byte levelCode = data[5];
                    int level = 8;
                    int[] levels = StringFormatter.values(8);
                    int count = levels.length;
                    for (; index < count; index++) {
                        int candidate = levels[index];
                        int candidateCode;
                        switch (candidate) {
                            case 1:
                                candidateCode = 0;
                                break;
                            case 2:
                                candidateCode = 1;
                                break;
                            case 3:
                                candidateCode = 2;
                                break;
                            case 4:
                                candidateCode = 3;
                                break;
                            case 5:
                                candidateCode = 4;
                                break;
                            case 6:
                                candidateCode = 5;
                                break;
                            case 7:
                                candidateCode = 6;
                                break;
                            case 8:
                                candidateCode = -1;
                                break;
                            default:
                                throw null;
                        }
                        // Because the byte is widened to 0..255 first, the -1 code of ordinal 8
                        // can never match, so 8 is reached only through the default.
                        if (candidateCode == (levelCode & 0xff)) {
                            level = candidate;
                            break;
                        }
                    }
                    StateCodes.nameOf(stateOrdinal);
                    switch (level) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            return;
                        default:
                            throw null;
                    }
                }
            }
        }
    }

    /**
     * Dispatches a reply on commandType; each case reads the bytes at its own fixed offsets and
     * notifies its callback type. Cases that dereference value without a null check throw
     * NullPointerException for a null reply, and a callback of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public void readPacket(byte[] value, Callback bleWriteResponse) {
        switch (this.commandType) {
            case 1:
                {
                    // Forces a NullPointerException for a missing callback before the cast; only a
                    // 20-byte reply whose byte 18 is 2 is decoded further.
                    bleWriteResponse.getClass();
                    AddressResponse addressResponse = (AddressResponse) bleWriteResponse;
                    if (value != null) {
                        String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                        if (value.length == 20 && value[18] == 2) {
                            Object[] parts = new Object[6];
                            String part9 = strings[9];
                            part9.getClass();
                            // Bytes 9 to 14 are taken as six two-digit hex strings and lowercased;
                            // Locale.ROOT keeps the lowercasing independent of the device's
                            // default locale.
                            Locale locale = Locale.ROOT;
                            (parts[0] = part9.toLowerCase(locale)).getClass();
                            String part10 = strings[10];
                            part10.getClass();
                            (parts[1] = part10.toLowerCase(locale)).getClass();
                            String part11 = strings[11];
                            part11.getClass();
                            (parts[2] = part11.toLowerCase(locale)).getClass();
                            String part12 = strings[12];
                            part12.getClass();
                            (parts[3] = part12.toLowerCase(locale)).getClass();
                            String part13 = strings[13];
                            part13.getClass();
                            (parts[4] = part13.toLowerCase(locale)).getClass();
                            String part14 = strings[14];
                            part14.getClass();
                            (parts[5] = part14.toLowerCase(locale)).getClass();
                            String.format("", Arrays.copyOf(parts, 6));
                        }
                    }
                    return;
                }
            case 3:
                // Bytes 3 to 8 are read only when the reply has at least 9 bytes, and bytes 9 and
                // 10 only when it has 11 to 20 bytes. onComplete is called in every case, even for
                // a short reply.
                if (value.length >= 9) {
                    byte byteAt1 = value[1];
                    byte byteAt2 = value[2];
                }
                if (value.length >= 9) {
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    int valueAt3 = values[3];
                    int valueAt4 = values[4];
                    int valueAt5 = values[5];
                    int valueAt6 = values[6];
                    int valueAt7 = values[7];
                    int valueAt8 = values[8];
                    if (value.length > 10 && value.length <= 20) {
                        int valueAt9 = values[9];
                        int valueAt10 = values[10];
                    }
                }
                ((ModeResponse) bleWriteResponse).onComplete();
                return;
            case 4:
                {
                    ScreenStyleResponse screenStyleResponse = (ScreenStyleResponse) bleWriteResponse;
                    if (value[1] == 3) {
                        byte byteAt2 = value[2];
                        byte byteAt3 = value[3];
                        throw null;
                    }
                    // Replies shorter than 5 bytes skip the style decoding, but onScreenStyleRead
                    // below is still called.
                    if (value.length >= 5) {
                        if (value.length >= 9) {
                            byte byteAt2 = value[2];
                        }
                        byte byteAt4 = value[4];
                        int[] styles = new int[7];
                        int length = value.length;
                        // Seven 16-bit styles, each stored low byte at 5 + 2i and high byte at 6 +
                        // 2i; a style is filled only when the reply reaches its high byte. A
                        // 9-byte reply fills styles 0 and 1 (high bytes 6 and 8) and leaves the
                        // rest 0, while a 20-byte reply fills all seven.
                        for (int index = 0; index < 7; index++) {
                            int offset = index * 2;
                            int highIndex = offset + 6;
                            if (length > highIndex) {
                                offset += 5;
                                // The high byte is masked with 0xff00 after the shift so a
                                // negative byte does not spread sign bits: bytes 0x34 and 0x12
                                // give 0x1234, or 4660.
                                styles[index] = value[offset] & 0xff | value[highIndex] << 8 & 0xff00;
                            }
                        }
                        // Byte 3 and byte 1 are read through the unsigned view, so they range over
                        // 0..255 rather than the signed byte range.
                        int selectedType = com.evmero.protocol.util.PacketUtil.toUnsigned(value)[3];
                        int watchType = com.evmero.protocol.util.PacketUtil.toUnsigned(value)[1];
                        // Both preference keys are written with fixed values, 0 and 1, whenever
                        // the reply has at least 5 bytes; they do not depend on the reply
                        // contents.
                        PrefStore.putInt(appContext, "count_screen_style_type", 0);
                        PrefStore.putInt(appContext, "count_watchui_coustom", 1);
                    }
                    screenStyleResponse.onScreenStyleRead();
                    return;
                }
            case 5:
                {
                    // Lets the base operator see the reply first; replies shorter than 20 bytes
                    // then return before any offset is read.
                    super.readPacket(value, bleWriteResponse);
                    LevelResponse levelResponse = (LevelResponse) bleWriteResponse;
                    if (value.length < 20) {
                        return;
                    }
                    byte byteAt1 = value[1];
                    byte byteAt2 = value[2];
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    int valueAt3 = values[3];
                    int valueAt4 = values[4];
                    int valueAt5 = values[5];
                    int valueAt6 = values[6];
                    throw null;
                }
            case 7:
                {
                    super.readPacket(value, bleWriteResponse);
                    SettingResponse settingResponse = (SettingResponse) bleWriteResponse;
                    // Only a reply with byte 1 equal to 5 triggers onReported; vp_ax sends a
                    // packet with that same byte 1, and any other reply is ignored after the base
                    // call.
                    if (value[1] == 5) {
                        byte byteAt2 = value[2];
                        settingResponse.onReported();
                    }
                    return;
                }
            case 8:
                {
                    HistoryResponse historyResponse = (HistoryResponse) bleWriteResponse;
                    if (value.length < 20) {
                        throw null;
                    }
                    byte byteAt1 = value[1];
                    byte byteAt2 = value[2];
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    int valueAt3 = values[3];
                    int valueAt4 = values[4];
                    int valueAt5 = values[5];
                    int valueAt6 = values[6];
                    int valueAt7 = values[7];
                    int valueAt8 = values[8];
                    int valueAt9 = values[9];
                    int valueAt10 = values[10];
                    int valueAt11 = values[11];
                    throw null;
                }
            case 9:
                {
                    Spo2hResponse spo2hResponse = (Spo2hResponse) bleWriteResponse;
                    AppSupport.getInstance(appContext).getClass();
                    // The reply is decoded only while the shared preference is_detecting_spo2h is
                    // true; otherwise the case returns without reading value.
                    if (AppSupport.getSpBoolean("is_detecting_spo2h")) {
                        // Reads bytes 1 to 4 and also reads byte 5 when byte 4 is 1 or 2, all
                        // through the unsigned view.
                        if (value.length >= 4) {
                            int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                            int valueAt1 = values[1];
                            int valueAt2 = values[2];
                            int valueAt3 = values[3];
                            int state = values[4];
                            if (state == 1 || state == 2) {
                                int valueAt5 = values[5];
                            }
                        }
                        // A full 20-byte reply with byte 6 equal to 6 carries an extra flag in
                        // byte 7.
                        if (value.length >= 20) {
                            int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                            if (value[6] == 6) {
                                int spo2hOpen = values[7];
                            }
                        }
                        throw null;
                    }
                    return;
                }
            case 10:
                {
                    OriginDataResponse originDataResponse = (OriginDataResponse) bleWriteResponse;
                    // Replies shorter than 20 bytes are ignored; the record layout below reads up
                    // to byte 8.
                    if (value.length < 20) {
                        return;
                    }
                    int valueAt5 = com.evmero.protocol.util.PacketUtil.toUnsigned(value)[5];
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                    StringBuilder builder = new StringBuilder().append(strings[2]);
                    // The packet number and the total are each built from two hex-digit strings
                    // through HexUtil in base 16: bytes 1 and 2 give the current packet, bytes 3
                    // and 4 the total.
                    int packNumber = HexUtil.appendAndParse(16, strings[1], builder);
                    StringBuilder totalBuilder = new StringBuilder().append(strings[4]);
                    int totalPacks = HexUtil.appendAndParse(16, strings[3], totalBuilder);
                    int dayOffset = values[5];
                    int hour = values[6];
                    int minute = values[7];
                    int reading = values[8];
                    // Byte 5 is passed negated to f_2 and the result supplies the record's date;
                    // hour and minute from bytes 6 and 7 are then written over it.
                    TimeData timeData = com.evmero.protocol.util.f_2.c(com.evmero.protocol.util.f_2.b(-dayOffset));
                    timeData.hour = hour;
                    timeData.minute = minute;
                    Spo2hOriginData originData;
                    // A record is filled only when hour is below 24, minute below 60 and the total
                    // is nonzero; a reply with hour 25, or with total 0, yields an empty
                    // Spo2hOriginData instead.
                    if (hour < 24 && minute < 60 && totalPacks != 0) {
                        String date = timeData.formatDate();
                        originData = new Spo2hOriginData();
                        originData.date = date;
                        originData.mTime = timeData;
                        originData.oxygenValue = reading;
                        originData.allPackNumber = totalPacks;
                        originData.currentPackNumber = packNumber;
                    } else {
                        originData = new Spo2hOriginData();
                    }
                    int allPackNumber = originData.allPackNumber;
                    float currentPackNumber = originData.currentPackNumber;
                    if (allPackNumber != 0) {
                        int comparison = currentPackNumber > 0.0F ? 1 : currentPackNumber == 0.0F ? 0 : -1;
                    }
                    throw null;
                }
            case 11:
                {
                    // This command can report to either of two callback types, so the type is
                    // checked with instanceof instead of being cast unconditionally; a callback of
                    // another type is simply not matched.
                    if (bleWriteResponse != null && bleWriteResponse instanceof UnitResponse) {
                        UnitResponse unitResponse = (UnitResponse) bleWriteResponse;
                    }
                    if (bleWriteResponse != null && bleWriteResponse instanceof SportModelResponse) {
                        SportModelResponse sportModelResponse = (SportModelResponse) bleWriteResponse;
                    }
                    int index = 0;
                    byte command = value[0];
                    // Lead byte 0xD5 answers the packets built by buildSettingPacket, and 0xD3
                    // answers the one sent by vp_ao; reply bytes 1 to 4 are read only when the
                    // reply is at least 20 bytes long.
                    if (command == -43) {
                        int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                        if (value.length >= 20) {
                            byte byteAt1 = value[1];
                            byte byteAt2 = value[2];
                            byte byteAt3 = value[3];
                            int valueAt4 = values[4];
                        }
                    } else if (command == -45) {
                        // A state byte of 0 or 2 carries no counts; any other value means count
                        // pairs follow from byte 3.
                        byte state = value[1];
                        if (state != 2 && state != 0) {
                            AppSupport.getInstance(appContext).getClass();
                            // The number of pairs comes from the shared preference
                            // count_sport_model_day, defaulting to 3, not from the reply itself.
                            int days = AppSupport.getSpInt(3, "count_sport_model_day");
                            int[] counts = new int[days];
                            // Pair i sits at bytes 3 + 2i and 4 + 2i, with the later byte passed
                            // first to uint16; with the default 3 days, bytes 3 to 8 are read.
                            for (; index < days; index++) {
                                int offset = index * 2;
                                byte low = value[offset + 3];
                                counts[index] = com.evmero.protocol.util.PacketUtil.uint16(value[offset + 4], low);
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    StepResponse stepResponse = (StepResponse) bleWriteResponse;
                    // A reply of at least 20 bytes holds three 32-bit fields, each stored low byte
                    // first, so the hex strings are concatenated in reverse byte order before
                    // parsing.
                    if (value.length >= 20) {
                        String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                        // Bytes 5, 4, 3, 2 form the hex string: bytes 10 27 00 00 become
                        // "00002710", which is 10000.
                        parseHex(strings[5] + strings[4] + strings[3] + strings[2]);
                        // Bytes 6 to 9 are parsed the same way, divided by 1000 and rounded to
                        // three decimal places: a raw 12345 becomes 12.345.
                        com.evmero.protocol.util.PacketUtil.round(parseHex(strings[9] + strings[8] + strings[7] + strings[6]) / 1000.0, 3);
                        // Bytes 10 to 13 are divided by 10 and rounded to one decimal place: a raw
                        // 523 becomes 52.3.
                        com.evmero.protocol.util.PacketUtil.round(parseHex(strings[13] + strings[12] + strings[11] + strings[10]) / 10.0, 1);
                    }
                    throw null;
                }
            case 13:
                {
                    StepResponse stepResponse = (StepResponse) bleWriteResponse;
                    String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                    int length = strings.length;
                    int steps = 0;
                    // Steps are read only when the reply has more than 6 bytes and byte 5 is zero;
                    // otherwise steps stays 0.
                    if (length > 6 && strings[5].equals("00") && value.length > 4) {
                        String[] stepStrings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                        String hex = stepStrings[1] + stepStrings[2] + stepStrings[3] + stepStrings[4];
                        // Unlike case 12, bytes 1 to 4 are concatenated in order, so here the
                        // first byte is the most significant; the all-F value is again mapped to
                        // 0.
                        steps = Integer.valueOf(hex.equals("FFFFFFFF") ? "0" : hex, 16);
                    }
                    AppSupport.getInstance(appContext).getClass();
                    // Height comes from the shared preference count_person_height and defaults to
                    // 175 when none is stored.
                    int height = AppSupport.getSpInt(175, "count_person_height");
                    AppSupport.getInstance(appContext).getClass();
                    // The preference flag picks the mode passed to stepDistance, 3 when set and 1
                    // otherwise; that distance is multiplied by 65.4 and rounded to three places.
                    boolean newStepCalc = AppSupport.getSpBoolean("is_have_function_calc_step_new");
                    double heightValue = height;
                    com.evmero.protocol.util.PacketUtil.round((newStepCalc ? com.evmero.protocol.util.PacketUtil.stepDistance(heightValue, steps, 3)
                            : com.evmero.protocol.util.PacketUtil.stepDistance(heightValue, steps, 1)) * 65.4, 3);
                    com.evmero.protocol.util.PacketUtil.stepDistance(heightValue, steps, 3);
                    byte byteAt6 = value[6];
                    byte byteAt11 = value[11];
                    byte byteAt7 = value[7];
                    byte byteAt12 = value[12];
                    byte byteAt8 = value[8];
                    byte byteAt13 = value[13];
                    throw null;
                }
            case 15:
                {
                    MeasureResponse measureResponse = (MeasureResponse) bleWriteResponse;
                    // Values at bytes 2 to 4 are read unsigned, and two scaled readings are built
                    // from the hex digits of bytes 5 and 6 and of bytes 7 and 8.
                    String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    int valueAt2 = values[2];
                    int valueAt3 = values[3];
                    int valueAt4 = values[4];
                    StringBuilder builder = new StringBuilder().append(strings[6]);
                    int first = HexUtil.appendAndParse(16, strings[5], builder);
                    StringBuilder secondBuilder = new StringBuilder().append(strings[8]);
                    int second = HexUtil.appendAndParse(16, strings[7], secondBuilder);
                    // Each reading is divided by 10 as a float and rounded to one decimal: a raw
                    // 365 becomes 36.5.
                    com.evmero.protocol.util.PacketUtil.roundOneDecimal(String.valueOf(first * 1.0F / 10.0F));
                    com.evmero.protocol.util.PacketUtil.roundOneDecimal(String.valueOf(second * 1.0F / 10.0F));
                    return;
                }
            case 16:
                {
                    super.readPacket(value, bleWriteResponse);
                    ModeSwitchResponse modeSwitchResponse = (ModeSwitchResponse) bleWriteResponse;
                    // The reply is matched to this exchange by the same four signature bytes
                    // buildModePacket writes at offsets 2 to 5; a null or short reply skips the
                    // check without throwing.
                    if (value != null && value.length >= 20 && value[2] == 85 && value[3] == 1 && value[4] == 115 && value[5] == 64) {
                        byte byteAt6 = value[6];
                    }
                    throw null;
                }
            case 17:
                {
                    SettingResponse settingResponse = (SettingResponse) bleWriteResponse;
                    com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    return;
                }
            case 18:
                super.readPacket(value, bleWriteResponse);
                // Two callback types are possible for this command, so each is checked with
                // instanceof rather than cast directly.
                if (bleWriteResponse != null && bleWriteResponse instanceof WorkoutResponse) {
                    WorkoutResponse workoutResponse = (WorkoutResponse) bleWriteResponse;
                }
                if (bleWriteResponse != null && bleWriteResponse instanceof WorkoutDataResponse) {
                    WorkoutDataResponse workoutDataResponse = (WorkoutDataResponse) bleWriteResponse;
                }
                // Only 20-byte replies are decoded; byte 1 is the command, byte 2 the work mode
                // (read unsigned into workmode), byte 3 a flag and byte 19 the last byte.
                if (value != null && value.length >= 20) {
                    int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                    int valueAt1 = values[1];
                    int workmode = values[2];
                    int valueAt3 = values[3];
                    int checksum = values[19];
                    byte command = value[1];
                    // Replies with command 2 and flag 1 are sorted by work mode: mode 1 reads
                    // bytes 4 to 17, mode 2 goes on to processResultData, and other modes are told
                    // apart by the signed byte 2.
                    if (command == 2 && value[3] == 1) {
                        if (workmode == 1) {
                            int valueAt4 = values[4];
                            int valueAt5 = values[5];
                            int valueAt6 = values[6];
                            int valueAt7 = values[7];
                            int valueAt8 = values[8];
                            int valueAt9 = values[9];
                            int valueAt10 = values[10];
                            int valueAt11 = values[11];
                            int valueAt12 = values[12];
                            int valueAt13 = values[13];
                            int valueAt14 = values[14];
                            int valueAt15 = values[15];
                            int valueAt16 = values[16];
                            int valueAt17 = values[17];
                            return;
                        }
                        // workmode came from the unsigned view, while workmode2 is the signed
                        // byte, so 0xA1 appears here as -95 even though workmode holds 161.
                        if (workmode != 2) {
                            byte workmode2 = value[2];
                            // Mode 0xA1 reads bytes 4 to 16; 0xA2 to 0xA5 and mode 6 read bytes 4
                            // to 13; every other mode returns without reading.
                            if (workmode2 == -95) {
                                int valueAt4 = values[4];
                                int valueAt5 = values[5];
                                int valueAt6 = values[6];
                                int valueAt7 = values[7];
                                int valueAt8 = values[8];
                                int valueAt9 = values[9];
                                int valueAt10 = values[10];
                                int valueAt11 = values[11];
                                int valueAt12 = values[12];
                                int valueAt13 = values[13];
                                int valueAt14 = values[14];
                                int valueAt15 = values[15];
                                int valueAt16 = values[16];
                                return;
                            }
                            if (workmode2 != -94 && workmode2 != -93 && workmode2 != -92 && workmode2 != -91) {
                                if (workmode2 == 6) {
                                    int valueAt4 = values[4];
                                    int valueAt5 = values[5];
                                    int valueAt6 = values[6];
                                    int valueAt7 = values[7];
                                    int valueAt8 = values[8];
                                    int valueAt9 = values[9];
                                    int valueAt10 = values[10];
                                    int valueAt11 = values[11];
                                    int valueAt12 = values[12];
                                    int valueAt13 = values[13];
                                }
                                return;
                            }
                            int valueAt4 = values[4];
                            int valueAt5 = values[5];
                            int valueAt6 = values[6];
                            int valueAt7 = values[7];
                            int valueAt8 = values[8];
                            int valueAt9 = values[9];
                            int valueAt10 = values[10];
                            int valueAt11 = values[11];
                            int valueAt12 = values[12];
                            int valueAt13 = values[13];
                            return;
                        }
                    } else {
                        // Outside command 2, only command 3 with flag 1 and work mode 2 reaches
                        // processResultData; everything else returns. For command 1, byte 2 is
                        // read again when the mode is not 1, 2 or 6.
                        if (command != 3 || value[3] != 1) {
                            if (command == 1 && workmode != 1 && workmode != 2 && workmode != 6) {
                                byte workmodeCode = value[2];
                            }
                            return;
                        }
                        if (workmode != 2) {
                            return;
                        }
                    }
                    // Reached only when byte 3 is 1, the work mode is 2 and the command is 2 or 3;
                    // the full 20-entry unsigned array is handed over.
                    processResultData(values);
                }
                return;
            case 19:
                {
                    super.readPacket(value, bleWriteResponse);
                    ContactResponse contactResponse = (ContactResponse) bleWriteResponse;
                    // A 20-byte reply is decoded; the 16-bit value in bytes 3 and 4 is rebuilt
                    // from hex digits with byte 4 as the high part.
                    if (value != null && value.length >= 20) {
                        byte byteAt1 = value[1];
                        byte byteAt2 = value[2];
                        String[] strings = com.evmero.protocol.util.PacketUtil.toHexDigits(value);
                        Integer.valueOf(strings[4] + strings[3], 16).getClass();
                        byte byteAt5 = value[5];
                        byte byteAt6 = value[6];
                        throw null;
                    }
                    // A null reply or one shorter than 20 bytes reports no data to the callback
                    // instead of failing.
                    contactResponse.onNoData();
                    return;
                }
            case 20:
                {
                    super.readPacket(value, bleWriteResponse);
                    WomenResponse womenResponse = (WomenResponse) bleWriteResponse;
                    // Any reply of 19 bytes or more passes this check; shorter ones raise
                    // IllegalArgumentException with a fixed message.
                    if (value.length < 19) {
                        throw new IllegalArgumentException("\u8fd4\u56de\u7684\u5973\u6027\u6570\u636e\u6709\u8bef\uff0c\u4e0d\u8db320\u4e2a\u5b57\u8282 ");
                    }
                    int stage = 1;
                    byte value1 = value[1];
                    byte value2 = value[2];
                    // The whole condition reduces to byte 1 equal to 1 and byte 2 equal to 5; the
                    // looser range checks before those two terms cannot change the outcome.
                    if ((value1 == 0 || value1 == 1) && (value2 == 0 || value2 == 1 || value2 == 3 || value2 == 2 || value2 == 4 || value2 == 5) && value1 == 1
                            && value2 == 5) {
                        AppSupport.getInstance(appContext).getClass();
                        // The stored women_type preference picks the layout: type 3 takes the
                        // stage code from byte 4 and a longer field set, any other type takes it
                        // from byte 3.
                        if (AppSupport.getSpInt(0, "women_type") == 3) {
                            byte stageCode = value[4];
                            // Stage codes 1 to 4 map to stages 2 to 5, and any other code leaves
                            // stage at 1: code 3 gives stage 4.
                            if (stageCode != 1) {
                                if (stageCode != 2) {
                                    if (stageCode != 3) {
                                        if (stageCode == 4) {
                                            stage = 5;
                                        }
                                    } else {
                                        stage = 4;
                                    }
                                } else {
                                    stage = 3;
                                }
                            } else {
                                stage = 2;
                            }
                            byte byteAt8 = value[8];
                            byte byteAt10 = value[10];
                            // Stages 2, 3 and 4 read the same four bytes, and stage 5 reads one
                            // more (byte 15 here, byte 14 in the other layout); stage 1 reads none
                            // of them.
                            if (stage != 2 && stage != 3) {
                                if (stage != 4) {
                                    if (stage == 5) {
                                        byte byteAt5 = value[5];
                                        byte byteAt3 = value[3];
                                        byte byteAt6 = value[6];
                                        byte byteAt7 = value[7];
                                        byte byteAt15 = value[15];
                                    }
                                } else {
                                    byte byteAt5 = value[5];
                                    byte byteAt3 = value[3];
                                    byte byteAt6 = value[6];
                                    byte byteAt7 = value[7];
                                }
                            } else {
                                byte byteAt5 = value[5];
                                byte byteAt3 = value[3];
                                byte byteAt6 = value[6];
                                byte byteAt7 = value[7];
                            }
                        } else {
                            // Same mapping as above, but the stage code is taken one byte earlier,
                            // from byte 3.
                            byte stageCode = value[3];
                            if (stageCode != 1) {
                                if (stageCode != 2) {
                                    if (stageCode != 3) {
                                        if (stageCode == 4) {
                                            stage = 5;
                                        }
                                    } else {
                                        stage = 4;
                                    }
                                } else {
                                    stage = 3;
                                }
                            } else {
                                stage = 2;
                            }
                            byte byteAt8 = value[8];
                            byte byteAt9 = value[9];
                            if (stage != 2 && stage != 3) {
                                if (stage != 4) {
                                    if (stage == 5) {
                                        byte byteAt4 = value[4];
                                        byte byteAt5 = value[5];
                                        byte byteAt6 = value[6];
                                        byte byteAt7 = value[7];
                                        byte byteAt14 = value[14];
                                    }
                                } else {
                                    byte byteAt4 = value[4];
                                    byte byteAt5 = value[5];
                                    byte byteAt6 = value[6];
                                    byte byteAt7 = value[7];
                                }
                            } else {
                                byte byteAt4 = value[4];
                                byte byteAt5 = value[5];
                                byte byteAt6 = value[6];
                                byte byteAt7 = value[7];
                            }
                        }
                    }
                    throw null;
                }
            case 23:
                {
                    StatusResponse statusResponse = (StatusResponse) bleWriteResponse;
                    if (value.length >= 5) {
                        int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                        int valueAt2 = values[2];
                        int valueAt3 = values[3];
                        byte byteAt1 = value[1];
                        byte byteAt4 = value[4];
                        byte byteAt5 = value[5];
                        if (value.length >= 20) {
                            int valueAt6 = com.evmero.protocol.util.PacketUtil.toUnsigned(value)[6];
                            byte byteAt7 = value[7];
                        }
                    }
                    throw null;
                }
            case 24:
                {
                    SwitchResponse switchResponse = (SwitchResponse) bleWriteResponse;
                    if (value.length >= 5) {
                        byte byteAt1 = value[1];
                        byte byteAt2 = value[2];
                        byte byteAt3 = value[3];
                        byte byteAt4 = value[4];
                        byte byteAt5 = value[5];
                        byte byteAt6 = value[6];
                        byte byteAt7 = value[7];
                    }
                    throw null;
                }
            case 25:
                super.readPacket(value, bleWriteResponse);
                // Byte 1 splits the composition replies: 1 answers the switch request, 2 answers a
                // read or a write of measurements; a null reply returns after the base call.
                if (value != null) {
                    byte command = value[1];
                    if (command == 1) {
                        bleWriteResponse.getClass();
                        CompositionSettingResponse settingResponse = (CompositionSettingResponse) bleWriteResponse;
                        // Byte 2 equal to 2 signals the read-back of the switch, which is reported
                        // through onRead; otherwise byte 3 holds a type code to look up.
                        if (value[2] == 2) {
                            settingResponse.onRead();
                        } else {
                            byte typeCode = value[3];
                            // Type ordinals 1 to 5 map to codes 0 to 4 and ordinal 6 to -1; the
                            // search runs from the last ordinal back to the first.
                            int[] ordinals = StringFormatter.values(6);
                            int length = ordinals.length;
                            int missing = -1;
                            int position = length - 1;
                            int type;
                            search: {
                                if (position >= 0) {
                                    while (true) {
                                        int next = position - 1;
                                        type = ordinals[position];
                                        int code;
                                        switch (type) {
                                            case 1:
                                                code = 0;
                                                break;
                                            case 2:
                                                code = 1;
                                                break;
                                            case 3:
                                                code = 2;
                                                break;
                                            case 4:
                                                code = 3;
                                                break;
                                            case 5:
                                                code = 4;
                                                break;
                                            case 6:
                                                code = -1;
                                                break;
                                            default:
                                                throw null;
                                        }
                                        // typeCode is compared as a signed byte here, so the -1
                                        // code does match a 0xFF byte, unlike the unsigned
                                        // comparisons in handler; byte 2 matches ordinal 3.
                                        if (code == typeCode) {
                                            break search;
                                        }
                                        if (next < 0) {
                                            break;
                                        }
                                        position = next;
                                    }
                                }
                                // Reached only when no ordinal matched or the list was empty; type
                                // 0 marks that no type was found.
                                type = 0;
                            }
                            if ((type != 0 ? ProtocolStateMap.indexMap[StringFormatter.ordinal(type)] : missing) == 1) {
                                byte byteAt4 = value[4];
                                parseMeasurement(value);
                            }
                        }
                    } else if (command == 2) {
                        bleWriteResponse.getClass();
                        CompositionResponse compositionResponse = (CompositionResponse) bleWriteResponse;
                        // Byte 2 tells a read result (2) from a write result (1), and byte 3 is
                        // the outcome: 1 parses the values, 0 reports the matching failure, any
                        // other value returns quietly.
                        byte subCode = value[2];
                        byte result = value[3];
                        if (subCode == 2) {
                            if (result != 1) {
                                if (result == 0) {
                                    compositionResponse.onReadFailure();
                                }
                                return;
                            }
                            byte byteAt4 = value[4];
                        } else {
                            // Sub codes other than 1 and 2 return without a callback.
                            if (subCode != 1) {
                                return;
                            }
                            if (result != 1) {
                                if (result == 0) {
                                    compositionResponse.onWriteFailure();
                                }
                                return;
                            }
                            byte byteAt4 = value[4];
                        }
                        // Both successful outcomes share this parse, which reads the five fields
                        // at bytes 5 to 14.
                        parseMeasurement(value);
                    }
                }
                return;
            case 26:
                {
                    super.readPacket(value, bleWriteResponse);
                    GlucoseResponse glucoseResponse = (GlucoseResponse) bleWriteResponse;
                    boolean enabled = true;
                    byte command = value[1];
                    // Command 1 replies need nothing beyond the base call; command 2 may update
                    // the adjusting switch and command 3 checks a mode, a state and a flag.
                    if (command != 1) {
                        if (command == 2) {
                            com.evmero.protocol.util.PacketUtil.toHexOrEmpty(value);
                            if (value[1] == 2) {
                                byte mode = value[2];
                                if (mode == 1 || mode == 2) {
                                    if (value[3] == 1) {
                                        byte byteAt5 = value[5];
                                        byte byteAt4 = value[4];
                                        // enabled is always true, so adjusting is true exactly
                                        // when byte 6 is 1.
                                        boolean adjusting = value[6] != 1 ? false : enabled;
                                        MediaCodecHelper.getInstance(appContext).getClass();
                                        // Stored only for mode 1 or 2 with byte 3 equal to 1; any
                                        // other byte 3 leaves the preference unchanged.
                                        MediaCodecHelper.putBooleanPref("blood_glucose_adjusting_switch", adjusting);
                                    } else {
                                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(value);
                                    }
                                }
                            }
                        } else if (command == 3) {
                            com.evmero.protocol.util.PacketUtil.toHexOrEmpty(value);
                            byte mode = value[2];
                            if (mode == 1) {
                                byte state = value[3];
                                if (state != 0 && state == 1) {
                                    if (value[4] == 1) {
                                        throw null;
                                    }
                                    throw null;
                                }
                            } else if (mode == 2) {
                                byte state = value[3];
                                if (state != 0 && state == 1) {
                                    if (value[4] == 1) {
                                        throw null;
                                    }
                                    throw null;
                                }
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    DetectResponse detectResponse = (DetectResponse) bleWriteResponse;
                    // Bytes 1 to 4 are read unsigned only when the reply has at least 5 bytes;
                    // shorter replies are accepted without reading.
                    if (value.length >= 5) {
                        int[] values = com.evmero.protocol.util.PacketUtil.toUnsigned(value);
                        int valueAt1 = values[1];
                        int valueAt2 = values[2];
                        int valueAt3 = values[3];
                        int valueAt4 = values[4];
                    }
                    return;
                }
            case 28:
                {
                    QueryResponse queryResponse = (QueryResponse) bleWriteResponse;
                    if (value.length >= 3) {
                        byte byteAt1 = value[1];
                        byte byteAt2 = value[2];
                        byte byteAt3 = value[3];
                    }
                    throw null;
                }
            case 29:
                {
                    ConfigResponse configResponse = (ConfigResponse) bleWriteResponse;
                    if (value.length >= 20) {
                        byte byteAt1 = value[1];
                        byte byteAt2 = value[2];
                        byte byteAt3 = value[3];
                    }
                    // Called for every reply, whether or not it reached 20 bytes.
                    configResponse.onConfigRead();
                    return;
                }
            default:
                // Types with no case here, such as 0, 2, 6, 14, 21 and 22, leave the reply
                // entirely to the base operator.
                super.readPacket(value, bleWriteResponse);
                return;
        }
    }

    @Override
    public void vp_af(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 1:
                {
                    // Null device or address fails here with NullPointerException before anything
                    // is sent.
                    device.getClass();
                    macAddress.getClass();
                    super.vp_af(device, macAddress, fixedProtocol);
                    // A prepared constant from CommandBytes is sent unchanged; its hex form is
                    // computed first but not sent.
                    byte[] bytes = CommandBytes.READ_ADDRESS;
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(bytes);
                    send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_af(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ah(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        // This override reads commandType into a local and calls the base method before switching,
        // so the base call happens for every type, then type 8 also sends 0x86, 2.
        super.vp_ah(device, macAddress, fixedProtocol);
        switch (type) {
            case 8:
                {
                    // Second byte 2 pairs this with vp_a(HistorySetting), which sends 0x86 with
                    // second byte 1.
                    byte[] bytes = new byte[20];
                    bytes[0] = -122;
                    bytes[1] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_aj(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 3:
                {
                    super.vp_aj(device, macAddress, fixedProtocol);
                    // Reuses buildCommandPacket with key 2; the null setting is not read by that
                    // builder.
                    super.send(buildCommandPacket(null, (byte) 2), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_aj(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ak(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_ak(device, macAddress, fixedProtocol);
        switch (type) {
            case 5:
                {
                    // Lead byte 0xB4 with 2 in byte 1; the level overload of vp_d sends 0xB4 with
                    // 1 and a level byte.
                    byte[] bytes = new byte[20];
                    bytes[0] = -76;
                    bytes[1] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_al(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_al(device, macAddress, fixedProtocol);
        switch (type) {
            case 4:
                {
                    // Lead byte 0xC7 with 2 in byte 1, the rest zero; sent only for type 4, whose
                    // replies are decoded in readPacket case 4.
                    byte[] bytes = new byte[20];
                    bytes[0] = -57;
                    bytes[1] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_am(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 26:
                {
                    super.vp_am(device, macAddress, fixedProtocol);
                    // One of several glucose constants from CommandBytes; vp_q, vp_az and vp_bk
                    // send the query and public start and stop packets for the same type.
                    super.send(CommandBytes.GLUCOSE_HISTORY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_am(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ao(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 11:
                {
                    super.vp_ao(device, macAddress, fixedProtocol);
                    // Lead byte 0xD3 with 1 in byte 1; replies starting with 0xD3 are handled in
                    // readPacket case 11.
                    byte[] bytes = new byte[20];
                    bytes[0] = -45;
                    bytes[1] = 1;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_ao(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ap(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 11:
                {
                    super.vp_ap(device, macAddress, fixedProtocol);
                    // Through buildSettingPacket this sends 0xD5, 2, 0; vp_cc sends 0xD5, 0, 0 and
                    // the SportType overload 0xD5, 1, value.
                    super.send(buildSettingPacket(2, 0), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_ap(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_aq(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 13:
                {
                    super.vp_aq(device, macAddress, fixedProtocol);
                    // Sends the CommandBytes step query constant; replies are decoded in
                    // readPacket case 13.
                    super.send(CommandBytes.STEP_QUERY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_aq(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ar(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 12:
                {
                    super.vp_ar(device, macAddress, fixedProtocol);
                    // Sends the CommandBytes step detail constant; replies are decoded in
                    // readPacket case 12.
                    super.send(CommandBytes.STEP_DETAIL_QUERY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_ar(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_as(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_as(device, macAddress, fixedProtocol);
        switch (type) {
            case 19:
                {
                    // Lead byte 0xC8 with 2 in byte 1; list packets built in vp_c also lead with
                    // 0xC8.
                    byte[] bytes = new byte[20];
                    bytes[0] = -56;
                    bytes[1] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_at(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_at(device, macAddress, fixedProtocol);
        switch (type) {
            case 20:
                {
                    // Lead byte 0x85 with 5 in byte 1; replies are decoded in readPacket case 20.
                    byte[] bytes = new byte[20];
                    bytes[0] = -123;
                    bytes[1] = 5;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_ax(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 7:
                {
                    super.vp_ax(device, macAddress, fixedProtocol);
                    // Lead byte 0xB7 with 5 in byte 1; readPacket case 7 reacts only to replies
                    // whose byte 1 is also 5.
                    byte[] bytes = new byte[20];
                    bytes[0] = -73;
                    bytes[1] = 5;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_ax(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_ay(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 28:
                {
                    super.vp_ay(device, macAddress, fixedProtocol);
                    // vp_ay sends the query start constant and vp_bi the stop constant for the
                    // same type 28.
                    super.send(CommandBytes.QUERY_START, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_ay(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_az(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 26:
                {
                    super.vp_az(device, macAddress, fixedProtocol);
                    // Public start only; the DetectModelType overload of vp_a picks between public
                    // and private start.
                    send(CommandBytes.GLUCOSE_PUBLIC_START, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_az(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, int number) {
        switch (commandType) {
            case 18:
                {
                    super.vp_b(device, macAddress, fixedProtocol, number);
                    // Bytes 0 to 3 are a fixed prefix shared with vp_d; byte 4 is 3 here and 2 in
                    // vp_d.
                    byte[] packet = new byte[20];
                    packet[0] = 68;
                    packet[1] = 79;
                    packet[2] = 79;
                    packet[3] = 71;
                    packet[4] = 3;
                    // The number is written low byte first over bytes 5 to 8: 0x01020304 becomes
                    // 04 03 02 01, and a negative number keeps its two's-complement bytes.
                    packet[5] = (byte) (number & 0xff);
                    packet[6] = (byte) (number >> 8 & 0xff);
                    packet[7] = (byte) (number >> 16 & 0xff);
                    packet[8] = (byte) (number >> 24 & 0xff);
                    super.send(packet, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(device, macAddress, fixedProtocol, number);
                return;
        }
    }

    @Override
    public void vp_ba(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_ba(device, macAddress, fixedProtocol);
        switch (type) {
            case 27:
                {
                    // Lead byte 0x82 with 1 in byte 1; vp_bm sends the same lead byte with 2.
                    byte[] bytes = new byte[20];
                    bytes[0] = -126;
                    bytes[1] = 1;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_bd(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 9:
                {
                    super.vp_bd(device, macAddress, fixedProtocol);
                    // vp_bd sends the start constant and vp_bt the stop constant; readPacket case
                    // 9 decodes replies only while the detecting preference is set.
                    super.send(CommandBytes.SPO2H_START, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bd(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_be(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_be(device, macAddress, fixedProtocol);
        switch (type) {
            case 15:
                {
                    // Lead byte 0x87, then 1, then 1; vp_bv sends the same packet with 2 in byte
                    // 2.
                    byte[] bytes = new byte[20];
                    bytes[0] = -121;
                    bytes[1] = 1;
                    bytes[2] = 1;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_bh(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 2:
                {
                    // All three arguments are checked for null before the base call, so a missing
                    // one fails before anything is sent.
                    device.getClass();
                    macAddress.getClass();
                    fixedProtocol.getClass();
                    super.vp_bh(device, macAddress, fixedProtocol);
                    // Sends the 8-byte timestamp with 1 in byte 3; vp_cb sends the same layout
                    // with 2.
                    byte[] action = buildTimestampPacket(true);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(action);
                    send(action, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bh(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bi(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 28:
                {
                    super.vp_bi(device, macAddress, fixedProtocol);
                    super.send(CommandBytes.QUERY_STOP, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bi(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bj(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 25:
                {
                    super.vp_bj(device, macAddress, fixedProtocol);
                    // Lead byte 0x8A with bytes 1 to 3 set to 1, 2, 0; readPacket case 25 decodes
                    // the replies, where byte 2 equal to 2 triggers onRead.
                    byte[] bytes = new byte[20];
                    bytes[0] = -118;
                    bytes[1] = 1;
                    bytes[2] = 2;
                    bytes[3] = 0;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bj(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bk(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 26:
                {
                    super.vp_bk(device, macAddress, fixedProtocol);
                    // Public stop only; the DetectModelType overload of vp_b picks between public
                    // and private stop.
                    send(CommandBytes.GLUCOSE_PUBLIC_STOP, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bk(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bm(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_bm(device, macAddress, fixedProtocol);
        switch (type) {
            case 27:
                {
                    // Same lead byte 0x82 as vp_ba but with 2 in byte 1.
                    byte[] bytes = new byte[20];
                    bytes[0] = -126;
                    bytes[1] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_bs(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 0:
                {
                    super.vp_bs(device, macAddress, fixedProtocol);
                    // Lead byte 0x89, then 6, then 2; vp_a(OpenResponse) sends the same packet
                    // with 1 in byte 2.
                    byte[] bytes = new byte[20];
                    bytes[0] = -119;
                    bytes[1] = 6;
                    bytes[2] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bs(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bt(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 9:
                {
                    super.vp_bt(device, macAddress, fixedProtocol);
                    super.send(CommandBytes.SPO2H_STOP, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_bt(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_bv(DeviceAddress device, String macAddress, Options fixedProtocol) {
        int type = this.commandType;
        super.vp_bv(device, macAddress, fixedProtocol);
        switch (type) {
            case 15:
                {
                    // Second of the 0x87 pair: byte 2 is 2 here and 1 in vp_be.
                    byte[] bytes = new byte[20];
                    bytes[0] = -121;
                    bytes[1] = 1;
                    bytes[2] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_c(DeviceAddress device, String macAddress, Options fixedProtocol, List list) {
        switch (commandType) {
            case 19:
                {
                    super.vp_c(device, macAddress, fixedProtocol, list);
                    // One 20-byte packet led by 0xC8 is built per list element; nothing is sent
                    // until every element has been checked.
                    ArrayList newList = new ArrayList<>();
                    int index = 0;
                    if (list != null && !list.isEmpty()) {
                        int size = list.size();
                        int position = 0;
                        while (position < size) {
                            // A null element reports through Errors and returns before the send
                            // loop, so a list with any null sends no packets at all; a null or
                            // empty list also sends nothing.
                            if (list.get(position) == null) {
                                Errors.report();
                                return;
                            }
                            position++;
                            byte[] packet = new byte[20];
                            packet[0] = -56;
                            newList.add(packet);
                        }
                    }
                    // Packets go out in list order, one send call each.
                    if (!newList.isEmpty()) {
                        int size = newList.size();
                        while (index < size) {
                            Object packet = newList.get(index);
                            index++;
                            super.send((byte[]) packet, device, macAddress, fixedProtocol);
                        }
                    }
                    return;
                }
            default:
                super.vp_c(device, macAddress, fixedProtocol, list);
                return;
        }
    }

    @Override
    public void vp_cb(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 2:
                {
                    device.getClass();
                    macAddress.getClass();
                    fixedProtocol.getClass();
                    super.vp_cb(device, macAddress, fixedProtocol);
                    // Same timestamp builder as vp_bh, but with 2 in byte 3.
                    byte[] action = buildTimestampPacket(false);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(action);
                    send(action, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_cb(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_cc(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 11:
                {
                    super.vp_cc(device, macAddress, fixedProtocol);
                    // Sends 0xD5, 0, 0 through buildSettingPacket.
                    super.send(buildSettingPacket(0, 0), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_cc(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_d(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 18:
                {
                    super.vp_d(device, macAddress, fixedProtocol);
                    // Same fixed four-byte prefix as vp_b(int), with 2 in byte 4 and no number
                    // attached.
                    byte[] packet = new byte[20];
                    packet[0] = 68;
                    packet[1] = 79;
                    packet[2] = 79;
                    packet[3] = 71;
                    packet[4] = 2;
                    super.send(packet, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_d(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_e(DeviceAddress device, String macAddress, Options fixedProtocol, boolean bool) {
        switch (commandType) {
            case 18:
                {
                    super.vp_e(device, macAddress, fixedProtocol, bool);
                    // Both branches send an empty array, so the flag does not change what is sent.
                    super.send(bool ? new byte[]{} : new byte[]{}, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_e(device, macAddress, fixedProtocol, bool);
                return;
        }
    }

    @Override
    public void vp_o(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 24:
                {
                    super.vp_o(device, macAddress, fixedProtocol);
                    // Query constant for type 24; the no-argument vp_e sends the update constant.
                    super.send(CommandBytes.SWITCH_QUERY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_o(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_p(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 25:
                {
                    super.vp_p(device, macAddress, fixedProtocol);
                    // Lead byte 0x8A, then 2, then 2; the two Boolean overloads of vp_a send 0x8A
                    // with 1 or 2 in byte 1 and 1 in byte 2.
                    byte[] bytes = new byte[20];
                    bytes[0] = -118;
                    bytes[1] = 2;
                    bytes[2] = 2;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_p(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_q(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 26:
                {
                    super.vp_q(device, macAddress, fixedProtocol);
                    // Sends the glucose query constant; replies are decoded in readPacket case 26.
                    super.send(CommandBytes.GLUCOSE_QUERY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_q(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_r(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 16:
                {
                    super.vp_r(device, macAddress, fixedProtocol);
                    // Sends the first variant of buildModePacket, with 3 in byte 1.
                    super.send(buildModePacket(true, false), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_r(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_u(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 23:
                {
                    super.vp_u(device, macAddress, fixedProtocol);
                    // Sends the status query constant; replies are decoded in readPacket case 23.
                    super.send(CommandBytes.STATUS_QUERY, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_u(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_d(DeviceAddress device, String macAddress, Options fixedProtocol, int level) {
        int type = this.commandType;
        super.vp_d(device, macAddress, fixedProtocol, level);
        switch (type) {
            case 5:
                {
                    // Lead byte 0xB4 with 1 in byte 1; byte 2 takes element 3 of the array
                    // PacketUtil.intToBytes returns for the level.
                    byte[] bytes = new byte[20];
                    bytes[0] = -76;
                    bytes[1] = 1;
                    bytes[2] = com.evmero.protocol.util.PacketUtil.intToBytes(level)[3];
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void vp_d(DeviceAddress device, String macAddress, Options fixedProtocol, InfoBlock info) {
        switch (commandType) {
            case 18:
                {
                    super.vp_d(device, macAddress, fixedProtocol, info);
                    // Uses tag 0xA5; the other InfoBlock overloads use 0xA3 (vp_b), 0xA4 (vp_c)
                    // and 0xA2 (vp_a).
                    super.send(buildInfoPacket(info, (byte) -91), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_d(device, macAddress, fixedProtocol, info);
                return;
        }
    }

    @Override
    public void vp_e(DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 24:
                {
                    // For type 24 the base method is not called before sending, unlike the default
                    // path and almost every other operation.
                    super.send(CommandBytes.SWITCH_UPDATE, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_e(device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, SportType sportType) {
        switch (commandType) {
            case 11:
                {
                    super.vp_b(device, macAddress, fixedProtocol, sportType);
                    // The sport type's value becomes byte 2 after buildSettingPacket keeps its low
                    // 8 bits; a null sport type throws NullPointerException here.
                    super.send(buildSettingPacket(1, sportType.value), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(device, macAddress, fixedProtocol, sportType);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, boolean bool) {
        switch (commandType) {
            case 16:
                {
                    super.vp_b(device, macAddress, fixedProtocol, bool);
                    // The flag picks byte 1 of the packet: 1 when true, 2 when false.
                    super.send(buildModePacket(false, bool), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(device, macAddress, fixedProtocol, bool);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, TestSetting parameter) {
        switch (commandType) {
            case 23:
                super.vp_b(device, macAddress, fixedProtocol, (TestSetting) null);
                throw null;
            default:
                super.vp_b(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_b(TimeSetting timeSetting, DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 2:
                {
                    timeSetting.getClass();
                    device.getClass();
                    macAddress.getClass();
                    fixedProtocol.getClass();
                    super.vp_b(timeSetting, device, macAddress, fixedProtocol);
                    // Kind 3 goes into byte 2 of the time-settings header; vp_c uses 2 and vp_a
                    // uses 1.
                    byte[] action = buildRequestPacket(3, timeSetting);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(action);
                    send(action, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(timeSetting, device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, DetectModelType detectModel) {
        switch (commandType) {
            case 26:
                super.vp_b(device, macAddress, fixedProtocol, detectModel);
                // Only DETECT_MODEL_PUBLIC selects the public stop; any other value, including
                // null, sends the private stop.
                if (detectModel == DetectModelType.DETECT_MODEL_PUBLIC) {
                    send(CommandBytes.GLUCOSE_PUBLIC_STOP, device, macAddress, fixedProtocol);
                } else {
                    send(CommandBytes.GLUCOSE_PRIVATE_STOP, device, macAddress, fixedProtocol);
                }
                return;
            default:
                super.vp_b(device, macAddress, fixedProtocol, detectModel);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String macAddress, Options fixedProtocol, InfoBlock info) {
        switch (commandType) {
            case 18:
                {
                    super.vp_b(device, macAddress, fixedProtocol, info);
                    // Uses tag 0xA3 for the info packet.
                    super.send(buildInfoPacket(info, (byte) -93), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(device, macAddress, fixedProtocol, info);
                return;
        }
    }

    @Override
    public void vp_b(DeviceAddress device, String addr, Options fixedProtocol, byte[] data) {
        switch (commandType) {
            case 18:
                {
                    super.vp_b(device, addr, fixedProtocol, data);
                    // The caller's bytes are sent exactly as given, with no header added.
                    super.send(data, device, addr, fixedProtocol);
                    return;
                }
            default:
                super.vp_b(device, addr, fixedProtocol, data);
                return;
        }
    }

    @Override
    public void vp_c(TimeSetting timeSetting, DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 2:
                {
                    timeSetting.getClass();
                    device.getClass();
                    macAddress.getClass();
                    fixedProtocol.getClass();
                    super.vp_c(timeSetting, device, macAddress, fixedProtocol);
                    // Kind 2 goes into byte 2 of the time-settings header.
                    byte[] action = buildRequestPacket(2, timeSetting);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(action);
                    send(action, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_c(timeSetting, device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_c(DeviceAddress device, String addr, Options fixedProtocol, InfoBlock info) {
        switch (commandType) {
            case 18:
                {
                    super.vp_c(device, addr, fixedProtocol, info);
                    // Uses tag 0xA4 for the info packet.
                    super.send(buildInfoPacket(info, (byte) -92), device, addr, fixedProtocol);
                    return;
                }
            default:
                super.vp_c(device, addr, fixedProtocol, info);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, TestSetting parameter) {
        switch (commandType) {
            case 23:
                super.vp_a(device, macAddress, fixedProtocol, (TestSetting) null);
                throw null;
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, WriteResponse parameter) {
        switch (commandType) {
            case 22:
                {
                    // The base method receives null instead of the argument, and an empty array is
                    // sent.
                    super.vp_a(device, macAddress, fixedProtocol, (WriteResponse) null);
                    byte[] bytes = {};
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(bytes);
                    send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, OpenResponse parameter) {
        switch (commandType) {
            case 0:
                {
                    super.vp_a(device, macAddress, fixedProtocol, (OpenResponse) null);
                    // Lead byte 0x89, then 6, then 1; the base call receives null rather than the
                    // response argument.
                    byte[] bytes = new byte[20];
                    bytes[0] = -119;
                    bytes[1] = 6;
                    bytes[2] = 1;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, ConfigSetting parameter) {
        switch (commandType) {
            case 29:
                throw null;
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(boolean flag, DeviceAddress device, String macAddress, Options fixedProtocol, WriteResponse parameter) {
        switch (commandType) {
            case 22:
                {
                    // Same as the four-argument overload: the base call receives null and an empty
                    // array is sent, whatever the flag.
                    super.vp_a(flag, device, macAddress, fixedProtocol, null);
                    byte[] bytes = {};
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(bytes);
                    send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(flag, device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, HistorySetting parameter) {
        switch (commandType) {
            case 8:
                {
                    // Lead byte 0x86 with 1 in byte 1; vp_ah sends 2 in byte 1. The base call
                    // receives null instead of the setting.
                    super.vp_a(device, macAddress, fixedProtocol, (HistorySetting) null);
                    byte[] bytes = new byte[20];
                    bytes[0] = -122;
                    bytes[1] = 1;
                    super.send(bytes, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, ModeSetting command) {
        switch (commandType) {
            case 3:
                {
                    super.vp_a(device, macAddress, fixedProtocol, command);
                    // Sends 0xB1 with key 1; the setting is passed to the builder, which does not
                    // read it.
                    super.send(buildCommandPacket(command, (byte) 1), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, command);
                return;
        }
    }

    @Override
    public void vp_a(TimeSetting timeSetting, DeviceAddress device, String macAddress, Options fixedProtocol) {
        switch (commandType) {
            case 2:
                {
                    timeSetting.getClass();
                    device.getClass();
                    macAddress.getClass();
                    fixedProtocol.getClass();
                    super.vp_a(timeSetting, device, macAddress, fixedProtocol);
                    // Kind 1 goes into byte 2 of the time-settings header.
                    byte[] action = buildRequestPacket(1, timeSetting);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(action);
                    send(action, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(timeSetting, device, macAddress, fixedProtocol);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, Boolean mac, BloodComposition addr) {
        switch (commandType) {
            case 25:
                {
                    // Unboxing happens before anything else, so a null Boolean throws
                    // NullPointerException here, before the base call.
                    int flag = mac.booleanValue() ? 1 : 0;
                    super.vp_a(device, macAddress, fixedProtocol, mac, addr);
                    byte[] packet = new byte[20];
                    packet[0] = -118;
                    packet[1] = 2;
                    packet[2] = 1;
                    packet[3] = (byte) flag;
                    // With no composition only the four header bytes are sent and bytes 4 to 13
                    // stay zero.
                    if (addr != null) {
                        // The float-to-int cast truncates toward zero: 350.56 uric acid times 10
                        // becomes 3505, and 5.209 cholesterol times 100 becomes 520, matching the
                        // divisors in parseMeasurement.
                        int uric = (int) (addr.uricAcid * 10);
                        float cholesterol = addr.totalCholesterol;
                        float scale = 100;
                        int triglyceride = (int) (addr.triglyceride * scale);
                        int hdl = (int) (addr.highDensityLipoprotein * scale);
                        int ldl = (int) (addr.lowDensityLipoprotein * scale);
                        // Each 16-bit field is written low byte first into bytes 4 and 5, 6 and 7
                        // and so on up to 12 and 13.
                        byte[] f1 = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(uric);
                        packet[4] = f1[0];
                        packet[5] = f1[1];
                        byte[] f2 = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst((int) (cholesterol * scale));
                        packet[6] = f2[0];
                        packet[7] = f2[1];
                        byte[] f3 = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(triglyceride);
                        packet[8] = f3[0];
                        packet[9] = f3[1];
                        byte[] f4 = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(hdl);
                        packet[10] = f4[0];
                        packet[11] = f4[1];
                        byte[] f5 = com.evmero.protocol.util.PacketUtil.shortToBytesLowFirst(ldl);
                        packet[12] = f5[0];
                        packet[13] = f5[1];
                    }
                    super.send(packet, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, mac, addr);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, byte[] datas) {
        switch (commandType) {
            case 17:
                {
                    super.vp_a(device, macAddress, fixedProtocol, datas);
                    // The caller's bytes are sent unchanged.
                    super.send(datas, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, datas);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, DateTimeSetting dateTime) {
        switch (this.commandType) {
            case 17:
                {
                    super.vp_a(device, str, fixedProtocol, dateTime);
                    // A null setting is replaced by the current local time; Calendar.MONTH counts
                    // from 0, hence the + 1.
                    if (dateTime == null) {
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(1);
                        int month = calendar.get(2) + 1;
                        int day = calendar.get(5);
                        int hour = calendar.get(11);
                        int minute = calendar.get(12);
                        int second = calendar.get(13);
                        dateTime = new DateTimeSetting(year, month, day, hour, minute, second);
                    }
                    // Prepending "0" turns a three-digit hex year into four digits, which the two
                    // substrings split into two bytes: a year whose hex form is 7d0 becomes
                    // "07d0", giving 0x07 then 0xD0. A year of 4096 or more would give five digits
                    // and the split would take the wrong pairs.
                    String yearHex = "0" + Integer.toHexString(dateTime.year);
                    byte yearHigh = com.evmero.protocol.util.PacketUtil.hexToBytes(yearHex.substring(0, 2))[0];
                    byte yearLow = com.evmero.protocol.util.PacketUtil.hexToBytes(yearHex.substring(2, 4))[0];
                    int[] table = ModeSwitchMaps.fiveValueMap;
                    throw null;
                }
            default:
                super.vp_a(device, str, fixedProtocol, dateTime);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, Boolean mac) {
        switch (commandType) {
            case 25:
                {
                    // Lead byte 0x8A with 1, 1 and the flag; the BloodComposition overload uses 2
                    // in byte 1 and appends values. A null Boolean throws NullPointerException at
                    // unboxing.
                    int flag = mac.booleanValue() ? 1 : 0;
                    super.vp_a(device, str, fixedProtocol, mac);
                    byte[] packet = new byte[20];
                    packet[0] = -118;
                    packet[1] = 1;
                    packet[2] = 1;
                    packet[3] = (byte) flag;
                    super.send(packet, device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, mac);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, Contact parameter) {
        switch (commandType) {
            case 19:
                super.vp_a(device, macAddress, fixedProtocol, (Contact) null);
                throw null;
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, boolean entity, StepBlock firstBlock, StepBlock secondBlock, StepBlock thirdBlock) {
        switch (commandType) {
            case 26:
                {
                    super.vp_a(device, str, fixedProtocol, entity, firstBlock, secondBlock, thirdBlock);
                    // 25-byte body: byte 0 holds the flag and bytes 1 to 24 the three 8-byte
                    // blocks in order.
                    byte[] temp = new byte[25];
                    byte[] temp_0 = buildZeroPayload(firstBlock);
                    byte[] temp_1 = buildZeroPayload(secondBlock);
                    byte[] temp_2 = buildZeroPayload(thirdBlock);
                    int index = 0;
                    temp[0] = (byte) (entity ? 1 : 0);
                    // Position 0..7 copies the first block, 8..15 the second and 16..23 the third,
                    // each shifted by one to leave room for the flag byte.
                    for (int position = 0; position < 24; position++) {
                        if (position < 8) {
                            temp[position + 1] = temp_0[position];
                        } else if (position < 16) {
                            temp[position + 1] = temp_1[position - 8];
                        } else {
                            temp[position + 1] = temp_2[position - 16];
                        }
                    }
                    // splitPayload sends body bytes 0 to 14 in part 1 (flag, first block and six
                    // bytes of the second) and bytes 15 to 24 in part 2 (last two bytes of the
                    // second block and the third block).
                    byte[] packet_1 = splitPayload(1, temp);
                    byte[] packet_2 = splitPayload(2, temp);
                    ArrayList packets = new ArrayList<>();
                    packets.add(packet_1);
                    packets.add(packet_2);
                    // Part 1 is always sent before part 2.
                    for (; index < packets.size(); index++) {
                        super.send((byte[]) packets.get(index), device, str, fixedProtocol);
                    }
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, entity, firstBlock, secondBlock, thirdBlock);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, float tem, boolean entity) {
        switch (commandType) {
            case 26:
                {
                    super.vp_a(device, str, fixedProtocol, tem, entity);
                    byte[] data = new byte[20];
                    data[0] = -119;
                    data[1] = 2;
                    data[2] = 1;
                    // The value is scaled by 100 and truncated into a short: 36.5 becomes 3650,
                    // and -1.5 becomes -150.
                    short scaled = (short) (int) (tem * 100.0F);
                    // Written low byte first: 3650 (0x0E42) gives 0x42 then 0x0E, and -150 gives
                    // 0x6A then 0xFF.
                    data[3] = (byte) (scaled & 0xff);
                    data[4] = (byte) (scaled >> 8);
                    // Byte 5 holds the boolean as 1 or 0; the rest of the 20 bytes stay zero.
                    data[5] = entity ? (byte) 1 : (byte) 0;
                    super.send(data, device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, tem, entity);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, ContactSetting parameter) {
        switch (commandType) {
            case 19:
                {
                    // The base call receives null and an all-zero 20-byte packet is sent, whatever
                    // the setting.
                    super.vp_a(device, str, fixedProtocol, (ContactSetting) null);
                    super.send(new byte[20], device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, DetectModelType detectModel) {
        switch (commandType) {
            case 26:
                super.vp_a(device, macAddress, fixedProtocol, detectModel);
                // Only DETECT_MODEL_PUBLIC selects the public start; any other value, including
                // null, sends the private start.
                if (detectModel == DetectModelType.DETECT_MODEL_PUBLIC) {
                    send(CommandBytes.GLUCOSE_PUBLIC_START, device, macAddress, fixedProtocol);
                } else {
                    send(CommandBytes.GLUCOSE_PRIVATE_START, device, macAddress, fixedProtocol);
                }
                return;
            default:
                super.vp_a(device, macAddress, fixedProtocol, detectModel);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, WomenSetting parameter) {
        switch (commandType) {
            case 20:
                {
                    super.vp_a(device, macAddress, fixedProtocol, parameter);
                    parameter.getClass();
                    int mode = ModeSwitchMap.modeOrdinals[StringFormatter.ordinal(0)];
                    throw new NullPointerException("\u65e5\u671f\u8bbe\u7f6e\u4e3a\u7a7a");
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, parameter);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, AlarmClock alarmClock, int index) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, str, fixedProtocol, alarmClock, index);
                    // Info-style prefix 80, 1 with tag 0xA1; a null alarm throws
                    // NullPointerException at getClass.
                    byte[] themeData = new byte[20];
                    themeData[0] = 80;
                    themeData[1] = 1;
                    themeData[2] = -95;
                    alarmClock.getClass();
                    themeData[3] = (byte) 0;
                    themeData[4] = (byte) 0;
                    themeData[5] = (byte) 0;
                    themeData[6] = (byte) 0;
                    byte byte7 = themeData[7] = (byte) (int) 0L;
                    byte byte8 = themeData[8] = (byte) (int) 0L;
                    byte byte9 = themeData[9] = (byte) (int) 0L;
                    byte byte10 = themeData[10] = (byte) (int) 0L;
                    // The index is written low byte first over bytes 15 and 16: 258 becomes 0x02
                    // then 0x01, and only the low 16 bits are kept.
                    themeData[15] = (byte) (index & 0xff);
                    themeData[16] = (byte) (index >> 8 & 0xff);
                    // Bytes 11 to 14 repeat bytes 7 to 10, which are zero here.
                    themeData[11] = byte7;
                    themeData[12] = byte8;
                    themeData[13] = byte9;
                    themeData[14] = byte10;
                    super.send(themeData, device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, alarmClock, index);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, MarkCard markCard) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, str, fixedProtocol, markCard);
                    // Info-style prefix 80, 1 with 2 in byte 2; a null card throws
                    // NullPointerException at getClass.
                    byte[] themeData = new byte[20];
                    themeData[0] = 80;
                    themeData[1] = 1;
                    themeData[2] = 2;
                    markCard.getClass();
                    // The shifts and masks lay the 32-bit field out low byte first over bytes 3 to
                    // 6 and again over 7 to 10; with 0 every byte is zero.
                    themeData[3] = (byte) (0 & 0xff);
                    themeData[4] = (byte) (0 >> 8 & 0xff);
                    themeData[5] = (byte) (0 >> 16 & 0xff);
                    themeData[6] = (byte) (0 >> 24 & 0xff);
                    themeData[7] = (byte) (int) (0L & 0xffL);
                    themeData[8] = (byte) (int) (0L >> 8 & 0xffL);
                    themeData[9] = (byte) (int) (0L >> 16 & 0xffL);
                    themeData[10] = (byte) (int) (0L >> 24 & 0xffL);
                    super.send(themeData, device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, markCard);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, InfoBlock info) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, macAddress, fixedProtocol, info);
                    super.send(buildInfoPacket(info, (byte) -94), device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, info);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, WeatherForecast weatherForecast) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, macAddress, fixedProtocol, weatherForecast);
                    // Info-style prefix 80, 1 with 6 in byte 2 and bytes 3 to 10 zero.
                    byte[] themeData = new byte[20];
                    themeData[0] = 80;
                    themeData[1] = 1;
                    themeData[2] = 6;
                    weatherForecast.getClass();
                    themeData[3] = (byte) 0;
                    themeData[4] = (byte) 0;
                    themeData[5] = (byte) 0;
                    themeData[6] = (byte) 0;
                    byte zero = (byte) (int) 0L;
                    themeData[7] = zero;
                    themeData[8] = zero;
                    themeData[9] = zero;
                    themeData[10] = zero;
                    super.send(themeData, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, weatherForecast);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, WeatherToday weatherToday) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, macAddress, fixedProtocol, weatherToday);
                    // A null forecast throws NullPointerException here, before the packet is
                    // built.
                    weatherToday.getClass();
                    byte[] packet = new byte[20];
                    packet[0] = 80;
                    packet[1] = 1;
                    packet[2] = 1;
                    byte low = (byte) 0;
                    packet[3] = low;
                    byte high = (byte) 0;
                    packet[4] = high;
                    packet[5] = (byte) 0;
                    packet[6] = (byte) 0;
                    byte zero = (byte) (int) 0L;
                    packet[7] = zero;
                    packet[8] = zero;
                    packet[9] = zero;
                    packet[10] = zero;
                    // Bytes 11 to 14 repeat the two low and high bytes written at 3 and 4.
                    packet[11] = low;
                    packet[12] = high;
                    packet[13] = low;
                    packet[14] = high;
                    // Byte 15 is fixed at 1 and bytes 16 to 19 stay zero.
                    packet[15] = 1;
                    super.send(packet, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, weatherToday);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String macAddress, Options fixedProtocol, ImageType imageType) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, macAddress, fixedProtocol, imageType);
                    // Prefix 80, 2 instead of 80, 1, with the image type's byte value in byte 2; a
                    // null image type throws NullPointerException here.
                    byte imageCode = imageType.value;
                    byte[] packet = new byte[20];
                    packet[0] = 80;
                    packet[1] = 2;
                    packet[2] = imageCode;
                    super.send(packet, device, macAddress, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, macAddress, fixedProtocol, imageType);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, IdleNotice idleNotice) {
        switch (commandType) {
            case 18:
                super.vp_a(device, str, fixedProtocol, (IdleNotice) null);
                throw null;
            default:
                super.vp_a(device, str, fixedProtocol, idleNotice);
                return;
        }
    }

    @Override
    public void vp_a(DeviceAddress device, String str, Options fixedProtocol, int number, long time) {
        switch (commandType) {
            case 18:
                {
                    super.vp_a(device, str, fixedProtocol, number, time);
                    // An empty array is sent; neither the number nor the time is written into it.
                    super.send(new byte[]{}, device, str, fixedProtocol);
                    return;
                }
            default:
                super.vp_a(device, str, fixedProtocol, number, time);
                return;
        }
    }
}

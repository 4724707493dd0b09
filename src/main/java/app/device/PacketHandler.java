/*
 * Handles one device's byte-packet protocol in two variants chosen by the constructor's type. With
 * type 0, handler collects numbered packets into a tagged record stream and walks it. With other
 * types, handler branches on the command byte at index 1 and rebuilds multi-packet payloads. The
 * overridden hooks first run the base behaviour, then build outgoing frames: frames led by 2 for
 * type 1, and by -38 for type 0, sent through the inherited send. buffer and offset carry
 * reassembly state from one handler call to the next, and a packet with index 1 must arrive first
 * because it resets that state.
 */
package app.device;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.format.StringFormatter;
import app.health.workout.KindComparator;
import app.listener.Listener;
import app.media.dispatch.DeviceAddress;
import app.model.DataConfig;
import app.response.Options;
import health.Constitution;
import health.HealthGoalType;
import health.SportType;
import health.WorkoutAction;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class PacketHandler extends com.evmero.protocol.ProtocolOperator {

    /**
     * Picks the protocol variant. 0 takes the packet-list path in handler and enables the -38
     * frames. 1 enables the 2-led frames. Any other value uses handler's command branches and
     * sends nothing of its own.
     */
    public final int type;
    /**
     * Shared reassembly state. For type 0 it must already hold an ArrayList of received packets,
     * since handler casts it without creating one. For other types handler replaces it with a new
     * byte array on each index-1 packet, and command 3 sets it to null after its last packet is
     * parsed.
     */
    public Object buffer;
    /**
     * For type 0, the total packet count announced by the first packet. For command 4, the number
     * of payload bytes appended so far, which is the next write position.
     */
    public int offset;

    public static final int TYPE_NONE = 0;

    public static final int TYPE_DEFAULT;

    static {
        TYPE_DEFAULT = TYPE_NONE;
    }

    public PacketHandler(int type) {
        this.type = type;
    }

    // Reads the four bytes of a record; the values are not used.
    public static void skipHeader(byte[] data) {
        // Indexes 0 to 3 are read directly, so an array shorter than four bytes throws
        // ArrayIndexOutOfBoundsException.
        byte header = data[0];
        byte second = data[1];
        byte third = data[2];
        byte fourth = data[3];
    }

    /**
     * Processes one incoming packet, with results built up across calls through buffer and offset.
     * Both the type-0 path and the command paths read fixed header positions, so short packets
     * throw ArrayIndexOutOfBoundsException rather than being skipped.
     */
    public final void handler(byte[] data) {
        switch (type) {
            case 0: {
                // Collects numbered packets and parses the tagged records once the last one has arrived.
                ArrayList dataList = (ArrayList) this.buffer;
                // getClass on a null array throws NullPointerException here, before any state is
                // touched.
                data.getClass();
                byte flag = data[1];
                byte subFlag = data[2];

                // A packet whose byte 1 is 1 is dropped before it can reset or join the list.
                if (flag == 1) {
                    return;
                }

                // Byte 3 is the packet's sequence number, read unsigned so it ranges from 0 to
                // 255.
                int currentIndex = data[3] & 0xff;

                // Sequence 1 starts a new transfer: byte 6 gives the number of packets to expect,
                // and packets kept from an earlier transfer are discarded.
                if (currentIndex == 1) {
                    this.offset = data[6] & 0xff;
                    dataList.clear();
                }

                dataList.add(data);
                int out = this.offset;

                // Assembly runs when the current sequence equals the announced total. For example,
                // with a total of 3 and packets 1, 2, 3 arriving, the third call concatenates all
                // three.
                if (currentIndex == out) {
                    ArrayList<Byte> byteList = new ArrayList<>();
                    List<byte[]> sortedList = (List<byte[]>) CollectionsKt.sortedWith(dataList, new KindComparator(1));

                    for (byte[] packet : sortedList) {
                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(packet);
                        // Each packet contributes its bytes from index 4 onward, because the first
                        // four are per-packet header. Three 20-byte packets give 48 record bytes.
                        List<Number> sliceList = (List<Number>) (List) ArraysKt.slice(packet, RangesKt.until(4, packet.length));

                        for (Number number : sliceList) {
                            byteList.add(Byte.valueOf(number.byteValue()));
                        }
                    }

                    byte[] byteArray = CollectionsKt.toByteArray(byteList);
                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(byteArray);
                    int length = byteArray.length;
                    // Each record starts with a one-byte tag, and the case for that tag decides
                    // how many further bytes to consume. A record cut short at the end makes get
                    // throw BufferUnderflowException.
                    ByteBuffer bufferIn = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN);
                    while (bufferIn.position() < length) {
                        byte tag = bufferIn.get();
                        switch (tag) {
                            // Skips one byte, then reads a 16-bit value as low byte followed by
                            // high byte and maps it through SportType.fromValue.
                            case -95: {
                                bufferIn.get();
                                byte low = bufferIn.get();
                                byte high = bufferIn.get();
                                SportType.fromValue(com.evmero.protocol.util.PacketUtil.uint16(high, low));
                                break;
                            }
                            // These two tags are followed by exactly two bytes, which are skipped.
                            case -96:
                            case -89:
                                bufferIn.get();
                                bufferIn.get();
                                break;
                            // These two tags are followed by exactly three bytes, which are
                            // skipped.
                            case -87:
                            case -86:
                                bufferIn.get();
                                bufferIn.get();
                                bufferIn.get();
                                break;
                            // Skips one byte and reads an unsigned value. It then walks the codes
                            // from codesOf(4), turning each into a key from 1 to 4, and stops at
                            // the first key equal to the value.
                            case -94: {
                                bufferIn.get();
                                int stepNum = bufferIn.get() & 255;
                                int[] stepCodes = StringFormatter.codesOf(4);

                                for (int code : stepCodes) {
                                    int key;
                                    switch (code) {
                                        case 1:
                                            key = 1;
                                            break;
                                        case 2:
                                            key = 2;
                                            break;
                                        case 3:
                                            key = 3;
                                            break;
                                        case 4:
                                            key = 4;
                                            break;
                                        default:
                                            throw null;
                                    }

                                    if (key == stepNum) {
                                        break;
                                    }
                                }
                                break;
                            }
                            // Same pattern as the previous tag, but the codes come from codesOf(5)
                            // and are turned into numbers by decodeCode; the scan stops at the
                            // first match.
                            case -93: {
                                bufferIn.get();
                                int stepNum2 = bufferIn.get() & 255;
                                int[] strideCodes = StringFormatter.codesOf(5);
                                int count = strideCodes.length;

                                for (int index = 0; index < count; ++index) {
                                    int lengthKey = StringFormatter.decodeCode(strideCodes[index]);

                                    if (lengthKey == stepNum2) {
                                        break;
                                    }
                                }
                                break;
                            }
                            // Same scan as the previous tag, over the codes from codesOf(5).
                            case -92: {
                                bufferIn.get();
                                int frequency2 = bufferIn.get() & 255;
                                int[] frequencyCodes = StringFormatter.codesOf(5);
                                int count = frequencyCodes.length;

                                for (int index = 0; index < count; ++index) {
                                    int lengthKey = StringFormatter.decodeCode(frequencyCodes[index]);
                                    if (lengthKey == frequency2) {
                                        break;
                                    }
                                }
                                break;
                            }
                            // Skips one byte, then reads four bytes lowest first into a 32-bit
                            // value. Java evaluates array initializers left to right, so the array
                            // keeps the stream order that int32LowFirst expects.
                            case -91:
                                bufferIn.get();
                                com.evmero.protocol.util.PacketUtil.int32LowFirst(new byte[]{bufferIn.get(), bufferIn.get(), bufferIn.get(), bufferIn.get()});
                                break;
                            case -90:
                                bufferIn.get();
                                com.evmero.protocol.util.PacketUtil.int32LowFirst(new byte[]{bufferIn.get(), bufferIn.get(), bufferIn.get(), bufferIn.get()});
                                break;
                            case -88:
                                bufferIn.get();
                                com.evmero.protocol.util.PacketUtil.int32LowFirst(new byte[]{bufferIn.get(), bufferIn.get(), bufferIn.get(), bufferIn.get()});
                                break;
                            // Unlike the similar tags above, two bytes are skipped before the
                            // unsigned value byte that is matched against the decoded codes.
                            case -85: {
                                bufferIn.get();
                                bufferIn.get();
                                int frequency = bufferIn.get() & 255;
                                int[] frequencyCodes = StringFormatter.codesOf(5);
                                int count = frequencyCodes.length;

                                for (int index = 0; index < count; ++index) {
                                    int lengthKey = StringFormatter.decodeCode(frequencyCodes[index]);
                                    if (lengthKey == frequency) {
                                        break;
                                    }
                                }
                                break;
                            }
                            // An unknown tag consumes only itself, so the walk resumes at the very
                            // next byte.
                            default:
                                com.evmero.protocol.util.PacketUtil.toHexOrEmpty(new byte[]{tag});
                                break;
                        }
                    }
                }

                return;
            }
            // For non-zero types the command byte at index 1 selects a branch: 2 reads a status
            // byte, 3 and 4 rebuild payloads split over several packets, and 5 parses tagged items
            // within one frame.
            default:
                if (data != null) {
                    byte command = data[1];
                    if (command == 2) {
                        byte status = data[3];
                    } else if (command == 3) {
                        // Command 3 header: byte 2 is the 1-based packet index, byte 3 the packet
                        // count and byte 4 a flag. Only index 1 carries the total length, in bytes
                        // 5 and 6 with the low byte first; bytes 0x20 and 0x01 give 288.
                        int index = data[2] & 255;
                        int codeCount = data[3] & 255;
                        byte opFlag = data[4];
                        int dataLength = 0;
                        if (index == 1) {
                            int len1 = data[5] & 255;
                            int len2 = data[6] & 255;
                            dataLength = (len2 << 8) | len1;
                        }

                        // Only packets whose flag is 1 are stored; all others are ignored.
                        if (opFlag == 1) {
                            com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                            // A first packet announcing length zero ends the transfer without
                            // allocating a buffer.
                            if (dataLength <= 0 && index == 1) {
                                return;
                            } else {

                                // Index 1 allocates a fresh buffer of the announced size,
                                // discarding any unfinished earlier transfer.
                                if (index == 1) {
                                    this.buffer = new byte[dataLength];
                                }

                                byte[] bytes = (byte[]) this.buffer;
                                // Without an earlier index-1 packet the buffer is null and the
                                // packet is ignored.
                                if (bytes == null) {
                                    return;
                                } else {
                                    // Every packet, the first included, has a 7-byte header
                                    // followed by at most 13 payload bytes, so packet n writes at
                                    // (n-1)*13. Packet 3 of 20 bytes writes 13 bytes at positions
                                    // 26 to 38. A copy that would overrun the buffer is skipped
                                    // whole, not truncated.
                                    int start = (index - 1) * 13;
                                    int payloadSize = data.length - 7;
                                    if (payloadSize > 0 && start + payloadSize <= bytes.length) {
                                        System.arraycopy(data, 7, bytes, start, payloadSize);
                                    }

                                    // Parsing waits for the packet whose index equals the count.
                                    // Packets after the first may arrive in any order, because
                                    // each one writes to a fixed position.
                                    if (index != codeCount) {
                                        return;
                                    } else {
                                        // Records: kind byte, two-byte little-endian length, then the value.
                                        LinkedHashMap<Constitution, Integer> opacityMap = new LinkedHashMap<>();
                                        int next;

                                        // Each record needs at least a 3-byte header: kind, then a
                                        // length with the low byte first. A record declaring
                                        // length 2 at position 0 moves on to position 5, and a
                                        // record whose length runs past the buffer ends the walk.
                                        for (int pos = 0; pos + 3 <= bytes.length; pos = next) {
                                            byte kind = bytes[pos];
                                            int lowLength = bytes[pos + 1] & 255;
                                            int highLength = bytes[pos + 2] & 255;
                                            int itemLength = (highLength << 8) | lowLength;
                                            next = pos + 3 + itemLength;
                                            if (next > bytes.length) {
                                                break;
                                            }

                                            // A non-zero kind is looked up among the Constitution
                                            // values, and unknown kinds are skipped. A later
                                            // duplicate kind overwrites the earlier value but
                                            // keeps its place in the LinkedHashMap.
                                            if (kind != 0) {
                                                Constitution constitution = null;
                                                Constitution[] constitutions = Constitution.values();
                                                int count = constitutions.length;

                                                for (int c = 0; c < count; ++c) {
                                                    if (constitutions[c].value == kind) {
                                                        constitution = constitutions[c];
                                                        break;
                                                    }
                                                }

                                                if (constitution != null && itemLength >= 2) {
                                                    int low = bytes[pos + 3] & 255;
                                                    opacityMap.put(constitution, (bytes[pos + 4] & 255) << 8 | low);
                                                }
                                            } else if (itemLength >= 4) {
                                                byte first = bytes[pos + 3];
                                                byte second = bytes[pos + 4];
                                                byte third = bytes[pos + 5];
                                                byte fourth = bytes[pos + 6];
                                            }

                                        }

                                        // Clearing the buffer means further packets are ignored
                                        // until a new index-1 packet arrives.
                                        this.buffer = null;
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (command == 5) {
                        // Byte 4 selects the mode. Mode 2 only reads byte 7, modes 1 and 3 go on
                        // to parse items, and any other mode returns.
                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(data);
                        byte mode = data[4];
                        if (mode != 1 && mode != 3) {
                            if (mode == 2) {
                                byte value = data[7];
                            }
                            return;
                        }

                        if (data.length < 7) {
                            return;
                        }

                        // Only frames beginning with 2 and 5 are parsed. Bytes 5 and 6 give the
                        // payload length with the low byte first, and the payload starts at byte
                        // 7. A length of 12 needs a frame of at least 19 bytes, or nothing is
                        // parsed.
                        if (data[0] == 2 && data[1] == 5) {
                            int dataValue = (data[6] << 8 | data[5] & 255);
                            int payloadEnd = dataValue + 7;

                            if (payloadEnd <= data.length) {
                                byte[] payload = ArraysKt.copyOfRange(data, 7, payloadEnd);
                                com.evmero.protocol.util.PacketUtil.toHexOrEmpty(payload);
                                int length2 = payload.length;

                                int pos;

                                // Items are a one-byte tag, a one-byte length and the value. An
                                // item whose length runs past the payload stops the walk.
                                for (pos = 0; pos + 2 <= length2; ) {
                                    int itemTag = payload[pos] & 255;
                                    int itemLength = payload[pos + 1] & 255;
                                    int endIndex = pos + 2 + itemLength;
                                    if (endIndex > length2) {
                                        break;
                                    }

                                    byte[] item = ArraysKt.copyOfRange(payload, pos + 2, endIndex);
                                    com.evmero.protocol.util.PacketUtil.toHexOrEmpty(item);


                                    // The tag is read unsigned, so 160 and 161 are the same byte
                                    // values as -96 and -95, which vp_ae and vp_f place last in
                                    // their frames.
                                    switch (itemTag) {
                                        case 160: {
                                            // Tag 160 is handled only when it is exactly 10 bytes,
                                            // split into parts of 4, 4 and 2; any other length is
                                            // skipped.
                                            if (item.length != 10) {

                                                break;
                                            }

                                            skipHeader(ArraysKt.copyOfRange(item, 0, 4));
                                            byte[] middle = ArraysKt.copyOfRange(item, 4, 8);
                                            byte first = middle[0];
                                            byte second = middle[1];
                                            byte third = middle[2];
                                            byte fourth = middle[3];
                                            byte[] tail = ArraysKt.copyOfRange(item, 8, 10);

                                            byte tailFirst = tail[0];
                                            byte tailSecond = tail[1];

                                            break;
                                        }
                                        case 161:
                                            // Tag 161 is handled only when it is exactly 4 bytes
                                            // long.
                                            if (item.length != 4) {

                                                break;
                                            }

                                            skipHeader(item);
                                            break;
                                        default:
                                            break;
                                    }

                                    pos = endIndex;
                                }
                            }
                        }
                    } else if (command == 4) {
                        // Command 4 handles only kind 4. Header: byte 2 is the packet index, byte
                        // 3 the packet count, and bytes 5 and 6 the total length with the low byte
                        // first.
                        byte kind = data[4];
                        if (kind == 4) {
                            int index = data[2] & 255;
                            int len1 = data[3] & 255;
                            int len2 = data[5] & 255;
                            int len3 = data[6] & 255;
                            int codeCount = (len3 << 8) | len2;

                            // A first packet announcing length zero starts nothing.
                            if (codeCount <= 0 && index == 1) {

                            } else {
                                // Index 1 resets the write position and allocates the whole text
                                // buffer.
                                if (index == 1) {
                                    this.offset = 0;
                                    this.buffer = new byte[codeCount];
                                }

                                byte[] bytes = (byte[]) this.buffer;
                                if (bytes != null) {
                                    // The first packet carries a 7-byte header, the following ones 5 bytes.
                                    int chunkSize = index == 1 ? 7 : 5;
                                    int writeIndex = chunkSize;
                                    int end = data.length;

                                    // Bytes after the header are appended at offset, and bytes
                                    // past the buffer's end are dropped. A first packet of 20
                                    // bytes writes 13 bytes and leaves offset at 13; a next packet
                                    // of 20 bytes writes 15 bytes at positions 13 to 27.
                                    for (int pos = writeIndex; pos < end; ++pos) {
                                        int index4 = this.offset + pos - writeIndex;
                                        if (index4 < bytes.length) {
                                            bytes[index4] = data[pos];
                                        }
                                    }

                                    // offset advances by the full payload size, even when some
                                    // bytes were dropped.
                                    this.offset += data.length - writeIndex;

                                    // Once the packet whose index equals the count has been
                                    // written, the buffer is decoded as UTF-8. buffer and offset
                                    // are left as they are.
                                    if (index == len1) {
                                        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(bytes);
                                        new String(bytes, Charsets.UTF_8);
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }

        }
    }

    /**
     * Type 1 sends a 20-byte frame beginning 2, 3, 1, 1, 1, with zeros after. In handler's command
     * 3 layout those bytes read as packet 1 of 1 with flag 1.
     */
    @Override
    public void vp_ag(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options) {

        super.vp_ag(address, bluetoothDevice, options);


        if(this.type != 1) return;

        byte[] array = new byte[20];
        // 填充数组内容
        array[0] = 2;
        array[1] = 3;
        array[2] = 1;
        array[3] = 1;
        array[4] = 1;

        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(array);

        send(array, address, bluetoothDevice, options);
    }

    /**
     * Type 1 sends a 20-byte frame beginning 2, 4, 1, 1, 4; the 4 at byte 4 is the kind that
     * handler's command 4 branch accepts.
     */
    @Override
    public void vp_aa(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options) {
        super.vp_aa(address, bluetoothDevice, options);

        if(this.type != 1) return;
        byte[] array = new byte[20];
        array[0] = 2;
        array[1] = 4;
        array[2] = 1;
        array[3] = 1;
        array[4] = 4;
        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(array);
        send(array, address, bluetoothDevice, options);
    }

    /**
     * Type 1 sends a fixed 8-byte frame, which is not padded to 20 bytes like the other frames.
     */
    @Override
    public void vp_ae(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options) {
        super.vp_ae(address, bluetoothDevice, options);

        if(this.type != 1) return;

        byte[] array = {2, 5, 1, 1, 1, 1, 0, -96};
        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(array);
        send(array, address, bluetoothDevice, options);
    }

    /**
     * Type 1 sends a 10-byte frame ending with the goal's value cast to a byte, so values above
     * 127 are sent as negative bytes.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull HealthGoalType healthGoalType) {
        super.vp_a(address, bluetoothDevice, options, healthGoalType);

        if(this.type != 1) return;


        byte[] array = {2, 5, 1, 1, 2, 3, 0, 86, 1, (byte) healthGoalType.value};
        com.evmero.protocol.util.PacketUtil.toHexOrEmpty(array);
        healthGoalType.toString();


        send(array, address, bluetoothDevice, options);
    }

    /**
     * The base behaviour runs for every type, and only type 1 also sends the fixed 8-byte frame.
     */
    @Override
    public void vp_f(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options) {
        byte[] array;

        switch (type) {
            case 1:
                super.vp_f(address, bluetoothDevice, options);
                array = new byte[]{2, 5, 1, 1, 1, 1, 0, -95};
                com.evmero.protocol.util.PacketUtil.toHexOrEmpty(array);
                send(array, address, bluetoothDevice, options);
                break;
            default:
                super.vp_f(address, bluetoothDevice, options);
                break;
        }
    }

    /**
     * Type 1 builds a payload of records. It starts with a kind-0 record of length 4 holding the
     * current Unix seconds, low byte first. Then each map entry, in the map's iteration order,
     * adds five bytes: the Constitution value, length 2, 0, then the value's low and high bytes.
     * The payload is split into packets and sent one by one.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull Map map) {
        super.vp_a(address, bluetoothDevice, options, map);

        if(this.type != 1) return;

        // Only the low 32 bits of the seconds reach the frame, one byte at a time.
        long sec = System.currentTimeMillis() / (long)1000;
        Byte zero = (byte) 0;
        ArrayList packetList = new ArrayList();

        packetList.add(zero);
        packetList.add(Byte.valueOf((byte) 4));
        packetList.add(zero);

        packetList.addAll(ArraysKt.toList(new byte[]{(byte) (sec & (long) 255), (byte) ((sec >> 8) & (long) 255), (byte) ((sec >> 16) & (long) 255), (byte) ((sec >> 24) & (long) 255)}));

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {


            Constitution key = (Constitution) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();

            packetList.add(Byte.valueOf(key.value));
            packetList.add(Byte.valueOf((byte) 2));
            packetList.add(zero);
            packetList.add(Byte.valueOf((byte) (value & 255)));
            packetList.add(Byte.valueOf((byte) ((value >> 8) & 255)));
        }

        byte[] payload = CollectionsKt.toByteArray(packetList);

        // Split into packets of at most 13 payload bytes behind a 7-byte header.
        int packetCount = (payload.length + 12) / 13;
        ArrayList packetLengthList = new ArrayList();

        for (int packetIndex = 0; packetIndex < packetCount; ++packetIndex) {
            // Two map entries give 7 + 10 = 17 payload bytes, so packetCount is (17 + 12) / 13 =
            // 2. The first packet carries 13 bytes in a 20-byte frame, and the second carries 4
            // bytes in an 11-byte frame.
            int payloadSize = payload.length > packetIndex * 13 + 13 ? 13 : payload.length - packetIndex * 13;
            byte[] combinedPacket = new byte[payloadSize + 7];

            combinedPacket[0] = 2;
            combinedPacket[1] = 3;
            // Bytes 2 and 3 hold the 1-based index and the count, byte 4 the flag 2, and bytes 5
            // and 6 the total payload length. Every packet carries that length.
            combinedPacket[2] = (byte) (packetIndex + 1);
            combinedPacket[3] = (byte) packetCount;
            combinedPacket[4] = 2;
            combinedPacket[5] = (byte) (payload.length & 255);
            combinedPacket[6] = (byte) ((payload.length >> 8) & 255);
            System.arraycopy(payload, packetIndex * 13, combinedPacket, 7, payloadSize);
            packetLengthList.add(combinedPacket);
        }

        Iterator packetIterator = packetLengthList.iterator();
        int position = 0;

        while (packetIterator.hasNext()) {
            Object queueItem = packetIterator.next();
            int index = position + 1;

            // Guards the index counter against int overflow, as the Kotlin indexed loop does.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            byte[] itemByteArray = (byte[]) queueItem;
            itemByteArray.getClass();

            com.evmero.protocol.util.PacketUtil.toHexOrEmpty(itemByteArray);

            send(itemByteArray, address, bluetoothDevice, options);

            // SystemClock.sleep blocks the calling thread for 30 ms after each packet, so sending
            // n packets takes at least n times 30 ms.
            SystemClock.sleep(30L);
            position = index;
        }
    }

    /**
     * Only types other than 1 reach the base implementation; type 1 throws.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull Listener listener) {
        if(this.type == 1) {
            throw null;
        }

        super.vp_a(address, bluetoothDevice, options, listener);
    }

    /**
     * Only types other than 1 reach the base implementation; type 1 throws.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull DataConfig config) {
        if(this.type == 1) {
            throw null;
        }

        super.vp_a(address, bluetoothDevice, options, config);
    }

    /**
     * Type 1 sends a 20-byte frame beginning 2, 2, 2, with zeros after. Command byte 2 is the one
     * handler reads as a status reply.
     */
    @Override
    public void vp_k(@NotNull DeviceAddress deviceAddress, @NotNull String deviceName, @NotNull Options updateOptions) {
        super.vp_k(deviceAddress, deviceName, updateOptions);


        if(this.type != 1) return;
        byte[] array = new byte[20];
        // 填充数组内容
        array[0] = 2;
        array[1] = 2;
        array[2] = 2;

        this.send(array, deviceAddress, deviceName, updateOptions);
    }

    /**
     * Type 0 sends a 20-byte frame whose first byte is -38 and whose other bytes are all zero.
     */
    @Override
    public void vp_h(@NotNull DeviceAddress deviceAddress, @NotNull String deviceName, @NotNull Options updateOptions) {
        super.vp_h(deviceAddress, deviceName, updateOptions);


        if(this.type != 0) return;
        byte[] array = new byte[20];
        // 填充数组内容
        array[0] = -38;

        this.send(array, deviceAddress, deviceName, updateOptions);
    }


    /**
     * Type 0 sends a 20-byte frame: -38, then 1, the low byte of the sport value, 0, and the
     * workout action's value.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull WorkoutAction workoutAction, @NotNull SportType sportType) {
        super.vp_a(address, bluetoothDevice, options, workoutAction, sportType);

        if(this.type != 0) return;
        byte[] array = new byte[20];
        // 填充数组内容
        array[0] = -38;
        array[1] = 1;
        array[2] = (byte) (sportType.value & 255);
        array[3] = (byte) 0;
        array[4] = (byte) workoutAction.value;

        this.send(array, address, bluetoothDevice, options);
    }

    /**
     * Same frame layout as the workout variant, but with 2 at byte 1 and a fixed 2 where the
     * action byte goes.
     */
    @Override
    public void vp_a(@NotNull DeviceAddress address, @NotNull String bluetoothDevice, @NotNull Options options, @NotNull SportType sportType) {
        super.vp_a(address, bluetoothDevice, options, sportType);

        if(this.type != 0) return;
        byte[] array = new byte[20];
        array[0] = -38;
        array[1] = 2;
        array[2] = (byte) (sportType.value & 255);
        array[3] = (byte) 0;
        array[4] = 2;

        this.send(array, address, bluetoothDevice, options);
    }
}

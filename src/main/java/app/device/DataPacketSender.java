/*
 * Encodes ConvertSession entries into byte records and sends them to a device through the
 * inherited send call. encodeItem builds one record. packList joins the records of a list and
 * reduces them to a two-byte CRC. buildCommand combines a header, that CRC and one record. The
 * list overload of vp_a sends only a list CRC, the five-argument overload sends one entry whole or
 * in MTU-sized packets, and the four-argument overload sends an entry with type 1.
 */
package app.device;

import app.core.AppSupport;
import app.media.dispatch.DeviceAddress;
import app.model.ConvertSession;
import app.response.Options;
import app.model.TimeData;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;
import com.evmero.protocol.util.b_2;
import com.evmero.protocol.util.f_2;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class DataPacketSender extends ProtocolOperator {
    public String mac;
    public DeviceAddress client;
    /**
     * Set on each single-entry send from the device MTU. It is forced to 20 when the MTU is -1 or
     * chunked mode is on.
     */
    public int maxPacketSize;
    /**
     * Holds the CRC pair from the last buildCommand of type 2 or -1. Type 1 and all other types
     * leave it unchanged.
     */
    public byte[] packedBytes;
    public List pendingItems;

    /**
     * Builds a record of text length + 14 bytes: four header bytes, eight field bytes at indices 4
     * to 11, two more header bytes, then the UTF-8 text. For example, a 5-byte text gives a
     * 19-byte record. Each int field is cut to its low 8 bits, so an id of 300 is sent as 44.
     */
    public static byte[] encodeItem(ConvertSession convertSession) {
        String text = convertSession.text;
        byte[] textBytes = new byte[0];
        try {
            textBytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the record is still built, with an empty text.
            e.printStackTrace();
        }
        int id = convertSession.id;
        byte[] item = new byte[textBytes.length + 14];
        item[0] = -95;
        int enabledFlag = 1;
        // Byte 1 counts the bytes that follow it, so a 19-byte record gets 17. This value wraps
        // once the text passes 243 bytes.
        item[1] = (byte) (textBytes.length + 12);
        item[2] = -79;
        item[3] = 8;
        item[4] = (byte) id;
        if (!convertSession.enabled) {
            enabledFlag = 0;
        }
        item[5] = (byte) enabledFlag;
        int repeatFlags = convertSession.getRepeatFlags();
        int hour = convertSession.hour;
        int minute = convertSession.minute;
        item[6] = (byte) (((short) repeatFlags) & 255);
        item[7] = (byte) (((short) hour) & 255);
        item[8] = (byte) (((short) minute) & 255);
        String date = convertSession.date;
        // Year, month and day stay 0 whenever no date is sent.
        int year = 0;
        int month = 0;
        int day = 0;
        // A date is only sent for one-time entries with a real date
        if (convertSession.getRepeatFlags() == 0 && !date.equals("0000-00-00")) {
            TimeData timeData = f_2.c(date);
            // Years above 2000 are sent as an offset, so 2024 is sent as 24. The year 2000 and
            // earlier years are kept as they are and cut to 8 bits.
            year = timeData.year > 2000 ? timeData.year - 2000 : timeData.year;
            month = timeData.month;
            day = timeData.day;
        }
        item[9] = (byte) (((short) year) & 255);
        item[10] = (byte) (((short) month) & 255);
        item[11] = (byte) (((short) day) & 255);
        item[12] = -78;
        item[13] = (byte) textBytes.length;
        System.arraycopy(textBytes, 0, item, 14, textBytes.length);
        return item;
    }

    /**
     * Returns only the two-byte value PacketUtil.crc16 gives over all encoded items joined in list
     * order, low byte first. The joined bytes are dropped. An empty list yields the value over zero
     * bytes.
     */
    public static byte[] packList(List list) {
        ArrayList arrayList = new ArrayList();
        int totalLength = 0;
        for (int i = 0; i < list.size(); i++) {
            byte[] encodeItem = encodeItem((ConvertSession) list.get(i));
            PacketUtil.toHexDigits(encodeItem);
            totalLength += encodeItem.length;
            arrayList.add(encodeItem);
        }
        byte[] joined = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] itemBytes = (byte[]) arrayList.get(i);
            // Before each copy, offset grows by the length of the previous record. With records of
            // 19 and 16 bytes, the second lands at offset 19 and joined is 35 bytes long.
            offset += i == 0 ? 0 : ((byte[]) arrayList.get(i - 1)).length;
            System.arraycopy(itemBytes, 0, joined, offset, itemBytes.length);
        }
        PacketUtil.toHexDigits(joined);
        short checksum = (short) PacketUtil.crc16(joined);
        // A CRC of 0x1234 is returned as {0x34, 0x12}.
        return new byte[]{(byte) (checksum & 255), (byte) (checksum >> 8)};
    }

    @Override
    public final void vp_a(DeviceAddress bleClient, String str, Options responseCallback, List itemList) {
        super.vp_a(bleClient, str, responseCallback, itemList);
        this.mac = str;
        this.client = bleClient;
        byte[] command = new byte[20];
        command[0] = -71;
        command[1] = 3;
        byte[] packList = packList(itemList);
        PacketUtil.toHexDigits(packList);
        command[4] = -96;
        command[5] = 2;
        command[6] = packList[0];
        command[7] = packList[1];
        send(command, bleClient, str, responseCallback);
    }

    /**
     * Returns an 8-byte header followed by the record for requestData. Bytes 6 and 7 hold the CRC
     * of the stored list for this.mac, as changed by commandType, so mac must be set before this
     * runs.
     */
    public final byte[] buildCommand(ConvertSession requestData, byte commandType) {
        byte[] encodeItem = encodeItem(requestData);
        byte[] command = new byte[encodeItem.length + 8];
        command[0] = -71;
        command[1] = commandType == -1 ? 2 : commandType;
        // Bytes 2 and 3 are 1 and 1, the same count and number that a lone packet gets in the
        // chunked path.
        command[2] = 1;
        command[3] = 1;
        command[4] = -96;
        command[5] = 2;
        byte[] emptyChecksum = new byte[2];
        byte[] checksum;
        // Type 2 appends the new entry to the stored list and computes the CRC over the list
        // including it.
        if (commandType == 2) {
            b_2 storage = b_2.q(this.appContext);
            String str = this.mac;
            storage.getClass();
            List items = b_2.v(str);
            items.add(requestData);
            this.pendingItems = items;
            checksum = packList(items);
            this.packedBytes = checksum;
            for (ConvertSession convertSession : (List<ConvertSession>) this.pendingItems) {
                convertSession.toString();
            }
            PacketUtil.toHexDigits(this.packedBytes);
        } else if (commandType == -1) {
            b_2 storage2 = b_2.q(this.appContext);
            String mac = this.mac;
            storage2.getClass();
            List items2 = b_2.v(mac);
            int index = -1;
            for (int i = 0; i < items2.size(); i++) {
                if (((ConvertSession) items2.get(i)).id == requestData.id) {
                    index = i;
                }
            }
            if (index >= 0) {
                items2.set(index, requestData);
            }
            this.pendingItems = items2;
            checksum = packList(items2);
            this.packedBytes = checksum;
            PacketUtil.toHexDigits(checksum);
        } else if (commandType == 1) {
            b_2 storage3 = b_2.q(this.appContext);
            String mac2 = this.mac;
            storage3.getClass();
            List items3 = b_2.v(mac2);
            ConvertSession match = null;
            for (ConvertSession candidate : (List<ConvertSession>) items3) {
                if (requestData.key.equals(candidate.key) && requestData.text.equals(candidate.text)) {
                    match = candidate;
                }
            }
            if (match != null) {
                match.toString();
                items3.remove(match);
            }
            checksum = packList(items3);
            PacketUtil.toHexDigits(checksum);
        } else {
            // Any other type sends a zero CRC.
            checksum = emptyChecksum;
        }
        command[6] = checksum[0];
        command[7] = checksum[1];
        System.arraycopy(encodeItem, 0, command, 8, encodeItem.length);
        return command;
    }

    @Override
    public final void vp_a(DeviceAddress clientAddress, String macAddress, Options responseCallback, ConvertSession requestData, byte commandType) {
        super.vp_a(clientAddress, macAddress, responseCallback, requestData, commandType);
        this.mac = macAddress;
        this.client = clientAddress;
        AppSupport.getInstance(this.appContext);
        AppSupport.getDeviceMtu();
        AppSupport.getInstance(this.appContext);
        this.maxPacketSize = AppSupport.getDeviceMtu();
        AppSupport.getInstance(this.appContext);
        boolean isChunkedModeSync = AppSupport.isChunkedMode();
        boolean evmeroSdkChunkedSend = isChunkedModeSync;
        // A missing MTU, reported as -1, or chunked mode falls back to 20-byte packets.
        if (this.maxPacketSize == -1 || evmeroSdkChunkedSend) {
            this.maxPacketSize = 20;
        }
        // From 82 up, the whole command goes out in a single send call.
        if (this.maxPacketSize >= 82) {
            send(buildCommand(requestData, commandType), this.client, macAddress, responseCallback);
            return;
        }
        byte[] buildCommand = buildCommand(requestData, commandType);
        PacketUtil.toHexDigits(buildCommand);
        // Drops the 4 header bytes and splits the rest into chunks of maxPacketSize - 4 bytes,
        // rounding up. A 27-byte command with maxPacketSize 20 gives a 23-byte body, chunks of 16
        // and 2 packets. maxPacketSize must be above 4, because at 4 the division throws
        // ArithmeticException.
        int bodyLength = buildCommand.length - 4;
        int chunkSize = this.maxPacketSize - 4;
        int packetCount = bodyLength / chunkSize;
        if (bodyLength % chunkSize != 0) {
            packetCount++;
        }
        try {
            byte[] encodeItem = encodeItem(requestData);
            int length = encodeItem.length + 4;
            byte[] framed = new byte[length];
            framed[0] = -96;
            framed[1] = 2;
            short checksum = (short) PacketUtil.crc16(encodeItem);
            framed[2] = (byte) (checksum & 255);
            framed[3] = (byte) (checksum >> 8);
            System.arraycopy(encodeItem, 0, framed, 4, encodeItem.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int payloadLength = buildCommand.length - 4;
        byte[] payload = new byte[payloadLength];
        if (payloadLength >= 0) {
            System.arraycopy(buildCommand, 4, payload, 0, payloadLength);
        }
        for (int i = 0; i < packetCount; i++) {
            // Every packet is a full maxPacketSize long, so the last one is zero-padded. In the
            // example above, the second packet carries 7 data bytes and 9 zeros.
            byte[] packet = new byte[this.maxPacketSize];
            packet[0] = -71;
            packet[1] = commandType == -1 ? 2 : commandType;
            // Bytes 2 and 3 hold the packet count and the 1-based packet number.
            packet[2] = (byte) packetCount;
            packet[3] = (byte) (i + 1);
            int packetChunkSize = this.maxPacketSize - 4;
            int start = i * packetChunkSize;
            System.arraycopy(payload, start, packet, 4, Math.min(packetChunkSize, payloadLength - start));
            send(packet, this.client, macAddress, responseCallback);
        }
    }

    @Override
    public final void vp_a(DeviceAddress bleClient, String str, Options responseCallback, ConvertSession convertSession) {
        super.vp_a(bleClient, str, responseCallback, convertSession);
        this.client = bleClient;
        this.mac = str;
        vp_a(bleClient, str, responseCallback, convertSession, (byte) 1);
    }
}

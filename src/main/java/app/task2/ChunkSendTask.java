/*
 * Reads one packet's worth of the file at a given offset and splits it into MTU-sized chunks. Each
 * chunk gets a one-byte sequence header and, when the OTA configuration asks for it, two extra
 * bytes from CryptoUtil.a. The chunks are queued on the shared TransferContext, and then
 * BigFileTransfer.sendNext is called to start sending. Read and I/O failures are posted to the
 * transfer's handler as ReadFailureTask or DispatchRunnable instead of being handled on the thread
 * that runs this task.
 */
package app.task2;

import android.os.Handler;

import com.jieli.jl_rcsp.util.CryptoUtil;

import app.protocol.cmd.StatusCmd;

import util.ByteUtils;

import java.io.IOException;
import java.util.Arrays;

import ble.ota.session.OtaConfigure;

public final class ChunkSendTask implements Runnable {
    public final StatusCmd command;
    public final int offset;
    public final int packetSize;
    public final int mtu;
    public final BigFileTransfer transfer;

    public ChunkSendTask(BigFileTransfer transfer, int offset, int packetSize, int mtu, StatusCmd command) {
        this.transfer = transfer;
        this.offset = offset;
        this.packetSize = packetSize;
        this.mtu = mtu;
        this.command = command;
    }

    @Override
    public final void run() {
        int read;
        int end;
        byte[] packetData;
        int offset = this.offset;
        int packetSize = this.packetSize;
        int mtu = this.mtu;
        StatusCmd statusCmd = this.command;
        BigFileTransfer transfer = this.transfer;
        Handler handler = transfer.handler;
        TransferContext context = transfer.context;
        try {
            // Records where and when this read happened in the shared context before touching the
            // file.
            context.readOffset = offset;
            context.lastReadTime = System.currentTimeMillis();
            context.file.seek(offset);
            byte[] buffer = new byte[0];
            // A negative value means the offset is past the file length; it is treated the same as
            // end of file.
            int min = Math.min(packetSize, context.fileLength - offset);
            if (min >= 0) {
                buffer = new byte[min];
                read = context.file.read(buffer);
            } else {
                read = -1;
            }
            if (read == -1) {
                handler.post(new ReadFailureTask(transfer, offset, min, packetSize));
                return;
            }
            // Trims the buffer to the bytes actually read, which can be fewer than requested.
            byte[] data = Arrays.copyOfRange(buffer, 0, read);
            // Wait time scales with the number of chunks but never drops below 10. Example: 4000
            // bytes at MTU 200 gives 200, and 100 bytes at MTU 200 gives 5, raised to 10.
            transfer.context.waitTime = (long) Math.max((read * 10.0d) / mtu, 10.0d);
            int sequence = 0;
            // Split the data into MTU-sized chunks, each prefixed by its sequence number and optionally a CRC
            for (int start = 0; start < read; start = end) {
                // Example: 500 bytes at MTU 200 yield chunks of 200, 200 and 100 with sequence
                // numbers 0, 1 and 2. Each packet is then one or three header bytes larger than
                // its chunk.
                int chunkLength = Math.min(mtu, read - start);
                end = start + chunkLength;
                byte[] chunk = Arrays.copyOfRange(data, start, end);
                OtaConfigure config = transfer.otaConfig;
                if (config.needChangeMtu) {
                    short crc = CryptoUtil.a(chunk, (short) 0);
                    byte[] withCrc = new byte[chunkLength + 3];
                    // The 16-bit value is stored high byte first in bytes 1 and 2, and data starts
                    // at byte 3.
                    withCrc[1] = (byte) ((crc >> 8) & 255);
                    withCrc[2] = (byte) (crc & 255);
                    System.arraycopy(chunk, 0, withCrc, 3, chunkLength);
                    packetData = withCrc;
                } else {
                    packetData = new byte[chunkLength + 1];
                    System.arraycopy(chunk, 0, packetData, 1, chunkLength);
                }
                char[] hexChars = ByteUtils.CHAR_TABLE;
                // The byte cast keeps only the low eight bits, so sequence numbers wrap after 256
                // chunks.
                packetData[0] = (byte) sequence;
                TransferContext fileTransferParams = transfer.context;
                int opCode = statusCmd.opCode;
                DataPacket packet = new DataPacket();
                packet.opCode = opCode;
                packet.data = packetData;
                fileTransferParams.packetQueue.add(packet);
                sequence++;
            }
            // Called only after every chunk from this read is queued.
            transfer.sendNext();
        } catch (IOException e) {
            e.printStackTrace();
            handler.post(new DispatchRunnable(1, transfer, e));
        }
    }
}

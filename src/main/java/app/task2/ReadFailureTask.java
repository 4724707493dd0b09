/*
 * Reports a failed file read to the transfer as error 16389, with a message naming the offset and
 * sizes; ChunkSendTask posts it to the handler.
 */
package app.task2;

import text.StringFormatter;

public final class ReadFailureTask implements Runnable {
    public final int offset;
    public final int bufferSize;
    public final int packetSize;
    public final BigFileTransfer transfer;

    /**
     * Argument order is offset, then packetSize, then bufferSize. ChunkSendTask passes the clamped
     * read length in the packetSize position and the requested packet size as bufferSize.
     */
    public ReadFailureTask(BigFileTransfer transfer, int offset, int packetSize, int bufferSize) {
        this.transfer = transfer;
        this.offset = offset;
        this.packetSize = packetSize;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void run() {
        int offset = this.offset;
        int packetSize = this.packetSize;
        String message = StringFormatter.appendParts("Failed to read data. offset = ", offset, ", packetSize = ", ", buffer : ", packetSize).append(this.bufferSize).toString();
        this.transfer.handleError(16389, message);
    }
}

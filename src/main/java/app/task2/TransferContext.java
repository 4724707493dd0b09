/*
 * Plain mutable fields with no synchronization of their own: numbers start at 0, file at null, and
 * packetQueue is an ArrayDeque, which rejects null packets.
 */
package app.task2;

import java.io.RandomAccessFile;
import java.util.ArrayDeque;

/**
 * Where a transfer stands: the file and its length, the chunk being read (readOffset, when), the
 * next offset to read, the packets waiting to go out, the MTU the device allows and the pause
 * between packets.
 */
public final class TransferContext {
    public RandomAccessFile file;
    public int fileLength;
    public int readOffset;
    public int nextOffset;
    public long lastReadTime;
    public int transferMtu;
    public long waitTime;
    public final ArrayDeque<DataPacket> packetQueue = new ArrayDeque<>();
}

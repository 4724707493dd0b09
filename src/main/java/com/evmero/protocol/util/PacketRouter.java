/*
 * route and start both end by draining the queue down to maxSize. Until start is called, maxSize
 * is 0 and every message is handed on as it arrives. consume rewinds the copied buffer for each
 * track, so all tracks get the same bytes.
 */
package com.evmero.protocol.util;

import app.bluetooth.callback.MultiHandler;
import app.command.FlushTask;

import common.ParsableByteArray;

import extractor.TrackOutput;

import java.util.PriorityQueue;

/**
 * Merged by the shrinker from two classes. As a caption reader's queue it puts SEI messages back
 * in presentation order: it holds up to maxSize of them and hands the earliest to its consumer
 * whenever one more arrives, to the caption tracks of the reader its consumer (FlushTask kind 20)
 * names. The other role, a device session, only carries sessionId and
 * dispatcher for whoever set them.
 */
public final class PacketRouter {
    public final FlushTask consumer;
    /**
     * Entries are {Long time, ParsableByteArray copy} with the earliest time at the head; messages
     * with equal times leave in no set order.
     */
    private final PriorityQueue<Object[]> pending = new PriorityQueue<>((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
    private int maxSize;
    public int sessionId;
    public Object dispatcher;

    public PacketRouter(FlushTask consumer) {
        this.consumer = consumer;
    }

    /** Sets how many messages are held back; with 0 each one is handed on at once. */
    public void start(int maxSize) {
        this.maxSize = maxSize;
        flush(maxSize);
    }

    /** Queues a copy of the rest of sei, shown at presentationTimeUs. */
    public void route(long presentationTimeUs, ParsableByteArray sei) {
        // The queued copy holds its own bytes, so it no longer depends on sei after route returns;
        // sei is read to its end.
        ParsableByteArray copy = new ParsableByteArray();
        byte[] bytes = new byte[sei.bytesLeft()];
        sei.readBytes(bytes, 0, bytes.length);
        copy.writeBytes(bytes.length, bytes);
        pending.add(new Object[]{presentationTimeUs, copy});
        flush(maxSize);
    }

    private void flush(int keep) {
        // With maxSize 2 and messages at 300, 100 and 200 routed in that order, the third route
        // hands on 100 and keeps 200 and 300.
        while (pending.size() > keep) {
            Object[] next = pending.poll();
            consume((Long) next[0], (ParsableByteArray) next[1]);
        }
    }

    /**
     * Writes the captions of one message (its cc_data, the GA94 header already read) to every
     * caption track of the reader, as one key sample at timeUs.
     */
    private void consume(long timeUs, ParsableByteArray ccData) {
        int flags = ccData.readUnsignedByte();
        // process_cc_data_flag (0x40) off: the message carries no captions.
        if ((flags & 0x40) == 0) {
            return;
        }
        ccData.skipBytes(1);
        // The low five bits count three-byte caption entries, so flags 0x43 gives 9 bytes.
        int size = (flags & 0x1F) * 3;
        int start = ccData.position;
        for (TrackOutput output : (TrackOutput[]) ((MultiHandler) consumer.target).secondary) {
            // sampleData advances the buffer, so each track starts again from the same position.
            ccData.setPosition(start);
            output.sampleData(ccData, size);
            output.sampleMetadata(timeUs, 1, size, 0);
        }
    }
}

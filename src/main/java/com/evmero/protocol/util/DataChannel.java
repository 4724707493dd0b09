/*
 * Pairs a fixed channel number with a growing sample list; clear empties the list for reuse while
 * the number stays.
 */
package com.evmero.protocol.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The samples of one channel of a measurement the watch streams (ProtocolDataHandler keeps
 * channels 0 to 2 of an ECG measurement).
 */
public final class DataChannel {
    public final int channel;
    /**
     * Iteration sees a snapshot and cannot throw ConcurrentModificationException while samples are
     * being added.
     */
    public final CopyOnWriteArrayList<Integer> samples = new CopyOnWriteArrayList<>();

    public DataChannel(int channel) {
        this.channel = channel;
    }

    public void clear() {
        samples.clear();
    }
}

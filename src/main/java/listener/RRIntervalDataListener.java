package listener;

import callback.Callback;

/**
 * Hears the RR-interval blocks FramePacketParser reads.
 */
public interface RRIntervalDataListener extends Callback {
}

package listener;

import app.model.RRIntervalData;
import callback.Callback;

/**
 * Hears the RR-interval blocks FramePacketParser reads.
 */
public interface RRIntervalDataListener extends Callback {
    /** Gets the block a header frame opens, with its date, day state and first samples. */
    void onRRIntervalData(RRIntervalData data);
}

/*
 * Keeps one measurement's lists and timer in fields that callers set; reset empties them in place,
 * so every list and the timer must be non-null before it is called.
 */
package app.state;

import java.util.List;
import java.util.Timer;

/**
 * The state of a running ECG measurement (ProtocolDataHandler mode 0): the samples received, their
 * timestamps, the samples since the last filter pass, the filtered samples and the filter.
 */
public final class EcgState {
    public Timer timer;
    public List chunkList;
    public List timestampList;
    public List dataList;
    public List processedList;
    public Object filter;

    /**
     * Drops every sample, so that a new measurement starts empty.
     */
    public void reset() {
        chunkList.clear();
        timestampList.clear();
        dataList.clear();
        processedList.clear();
        // purge only removes cancelled tasks from the timer's queue; scheduled tasks keep running
        // and the timer stays alive.
        timer.purge();
    }
}

package readlistener;

import callback.Callback;

/**
 * Hears the ECG segments the multi-lead ECG operator reads by segment id.
 */
public interface SegmentReadListener extends Callback {
}

/*
 * Holds one decoded block of samples. toString prints how many samples each lead has, not the
 * samples, so log lines stay short; an absent lead shows as null, and config and heartValues are
 * left out of the text.
 */
package rawdata;

import app.session.Container;

/**
 * One block of a multi-lead ECG record as the watch sends it (ble.command2.DataFrameParser): the
 * base value, the measurement's configuration (count, the info bytes in payload and the 16-bit
 * values in source), the samples of the first and second lead, and the heart rate spread over
 * the first lead's samples.
 */
public final class RawDataSet {
    public int baseValue;
    public Container config;
    public int[] firstLead;
    public int[] secondLead;
    public int[] heartValues;

    @Override
    public String toString() {
        return "RawDataSet{baseValue=" + baseValue
                + ", firstLead=" + (firstLead == null ? "null" : firstLead.length + " samples")
                + ", secondLead=" + (secondLead == null ? "null" : secondLead.length + " samples") + '}';
    }
}

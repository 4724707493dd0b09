/*
 * A mutable record whose fields change meaning with the constructor used: the int constructor
 * leaves every data field unset, while the three-argument one puts raw byte arrays in the Object
 * fields.
 */
package app.task;

import java.util.List;

/**
 * One day's summaries from the 0xDF history: half-hour heart rates, HRV values and samples, and a
 * total. The shrinker merged it with other records, hence the kind (6 for a day summary).
 */
public final class DailyDataRecord {
    public final int kind;
    public List rateRecords;
    public Object hrvValues;
    public Object sampleValues;
    public int totalCount;

    public DailyDataRecord(int kind) {
        this.kind = kind;
    }

    /**
     * A PPG raw-data record (ProtocolDataHandler): kind holds its group, hrvValues its metadata
     * block and sampleValues one of its content blocks.
     */
    public DailyDataRecord(int group, byte[] metadata, byte[] content) {
        // A PPG record's kind holds its group, not 6, and both arrays are kept by reference, so
        // later changes by the caller show through.
        this.kind = group;
        this.hrvValues = metadata;
        this.sampleValues = content;
    }
}

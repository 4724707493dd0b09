/*
 * Plain mutable record filled field by field by the history parser; nothing is checked here, so
 * each field is as the parser left it.
 */
package measurement;

import app.model.BloodComposition;
import app.model.TimeData;
import app.task.DailyDataRecord;
import sample.SamplePack;
import vitals.VitalsData;

/**
 * One record of the 0xDF history as com.evmero.protocol.util.OriginDayParser.Q reads it: when it was taken,
 * its counters, blood pressure and glucose, and the series a watch may add (null when absent).
 */
public final class MeasurementEntry {
    public TimeData time;
    public SamplePack samplePack;
    public int highPressure;
    public int lowPressure;
    public float bloodGlucose;
    public int rawTemperature;
    public int calcFlag;
    public int dataType;
    public String extraInfo;
    /**
     * This and the other int arrays stay null unless the watch sent that series, so a caller must
     * check for null before reading a length.
     */
    public int[] restHeartRates;
    public int[] ecgValues;
    public int[] ppgValues;
    public int[] rateValues;
    public int[] hrvValues;
    public int[] stateValues;
    public int[] apneaResults;
    public int[] hypoxiaTimes;
    public int[] hypoxiaFlags;
    public int[] cardiacLoads;
    /**
     * The three objects below are null in the same way when their data is absent.
     */
    public VitalsData vitals;
    public BloodComposition bloodComposition;
    public DailyDataRecord hrvRecord;
}

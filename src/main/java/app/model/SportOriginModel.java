/*
 * An immutable core of eleven values set by the constructor, plus mutable pace and model fields
 * that callers fill in afterwards. toString reports the core and modelType.
 */
package app.model;

/**
 * One block of a sport-mode record (SportDataHandler): where it lies in the record, the heart
 * rate, steps and blood oxygen of its minutes, and, for records with GPS, the paces of its
 * points.
 */
public final class SportOriginModel {
    public final String date;
    public final TimeData time;
    /**
     * Both indices are kept exactly as given; nothing here checks their order or range.
     */
    public final int startIndex;
    public final int endIndex;
    public final int heartRate;
    public final int effectiveMinutes;
    public final int heartSum;
    public final int maxSteps;
    public final int avgSteps;
    public final int oxygen;
    public final int crc;
    public double[] verticalPaces;
    public double[] horizontalPaces;
    public boolean hasPaceData;
    /**
     * Not a constructor argument, so it reads 0 until set.
     */
    public int modelType;

    /**
     * Leaves both pace arrays null, hasPaceData false and modelType 0.
     */
    public SportOriginModel(String date, TimeData time, int startIndex, int endIndex, int heartRate, int effectiveMinutes,
            int heartSum, int maxSteps, int avgSteps, int oxygen, int crc) {
        this.date = date;
        this.time = time;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.heartRate = heartRate;
        this.effectiveMinutes = effectiveMinutes;
        this.heartSum = heartSum;
        this.maxSteps = maxSteps;
        this.avgSteps = avgSteps;
        this.oxygen = oxygen;
        this.crc = crc;
    }

    @Override
    public String toString() {
        // Leaves out the pace arrays and hasPaceData; time prints through its own toString, or as
        // null.
        return "SportOriginModel{date=" + date + ", time=" + time + ", startIndex=" + startIndex + ", endIndex=" + endIndex
                + ", heartRate=" + heartRate + ", effectiveMinutes=" + effectiveMinutes + ", heartSum=" + heartSum
                + ", maxSteps=" + maxSteps + ", avgSteps=" + avgSteps + ", oxygen=" + oxygen + ", crc=" + crc
                + ", modelType=" + modelType + '}';
    }
}

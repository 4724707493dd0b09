package app.model;

public final class BloodGlucoseManualData {

    public int timeStamp;

    public int version;

    public float bloodGlucoseValue;

    public int risk;

    @Override
    public final String toString() {

        // risk goes through a8.GlucoseRiskText.text instead of printing as the raw int.
        return "BloodGlucoseManualData{timeStamp=" + this.timeStamp + ", version=" + this.version +
                ", bloodGlucoseValue=" + this.bloodGlucoseValue + ", risk=" + a8.GlucoseRiskText.text(this.risk) + "}";

    }
}

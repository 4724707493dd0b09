/*
 * Carries one auto-measurement setting as mutable public fields that the caller fills in, and
 * renders it for logs with two integer codes turned into names.
 */
package app.model;

public final class AutoMeasureData {
    public int protocolType;
    public int funType;

    public boolean isSwitchOpen;
    public int stepUnit;
    public boolean isSlotModify;
    public boolean isIntervalModify;
    /**
     * The minute and interval fields are stored and printed exactly as given; nothing here checks
     * their range or order.
     */
    public int supportStartMinute;
    public int supportEndMinute;
    public int measureInterval;
    public int currentStartMinute;
    public int currentEndMinute;
    public int sensitivity;
    public int lowOxygenAlertSwitch;


    @Override
    public final String toString() {

        // funType codes 1 to 10 map to measurement names and sensitivity codes 1 to 5 map to
        // levels. Any other code, including the default 0, prints as the literal text null. For
        // example, funType=5 prints BLOOD_OXYGEN and sensitivity=4 prints STANDARD.
        return "AutoMeasureData(protocolType=" + this.protocolType + ", funType=" + (this.funType == 1 ? "PULSE_RATE" : (this.funType == 2 ? "BLOOD_PRESSURE" : (this.funType == 3 ? "BLOOD_GLUCOSE" : (this.funType == 4 ? "STRESS" : (this.funType == 5 ? "BLOOD_OXYGEN" : (this.funType == 6 ? "BODY_TEMPERATURE" : (this.funType == 7 ? "LORENZ" : (this.funType == 8 ? "HRV" : (this.funType == 9 ? "BLOOD_COMPOSITION" : (this.funType == 10 ? "FALL_DETECTION" : "null")))))))))) + ", isSwitchOpen=" + this.isSwitchOpen + ", stepUnit=" + this.stepUnit + ", isSlotModify=" + this.isSlotModify + ", isIntervalModify=" + this.isIntervalModify + ", supportStartMinute=" + this.supportStartMinute + ", supportEndMinute=" + this.supportEndMinute + ", measureInterval=" + this.measureInterval + ", currentStartMinute=" + this.currentStartMinute + ", currentEndMinute=" + this.currentEndMinute + ", sensitivity=" + (this.sensitivity == 1 ? "UNSUPPORT" : (this.sensitivity == 2 ? "NONE" : (this.sensitivity == 3 ? "LOW" : (this.sensitivity == 4 ? "STANDARD" : (this.sensitivity == 5 ? "HIGH" : "null"))))) + ", lowOxygenAlertSwitch=" + this.lowOxygenAlertSwitch + ")";

    }
}

/*
 * Holds the detailed data of a mini check-up. It has scalar readings plus nested profile,
 * blood-pressure, skin-electricity, blood-component and body-component objects, all public and
 * mutable. toString prints them in an order different from declaration, starting with
 * basePersonalInfo and ending with funSp.
 */
package app.model;

import app.session.RangeInfo;
import app.dispatch2.ExtraInfo;
import userinfo.BloodPressureData;

/**
 * <pre>
 *     desc   : 迷你体检详细数据
 * </pre>
 */
public final class MiniCheckupDetailData {


    /**
     * This is the same PassThroughHandler type used in MiniCheckUpManualData, so it prints with
     * Object's default text.
     */
    public PassThroughHandler bodyComponent;


    public BloodPressureData basePersonalInfo;


    public int funSp;


    public int heartRate;


    public int stress;


    public int bloodOxygen;


    public int emotion;


    public int hrv;


    public int fatigue;


    public float bodyTemperature;


    public float originalTemperature;


    public float bloodGlucose;


    public int bloodGlucoseType;


    public MiniCheckupBloodComponent bloodComponent;


    /**
     * Either blood-pressure reference may be null; it then prints as null.
     */
    public RangeInfo bpAirPump;


    public RangeInfo bpPhotoelectric;


    public ExtraInfo skinElectricity;


    @Override
    public final String toString() {

        return "MiniCheckupDetailData{basePersonalInfo=" + this.basePersonalInfo + ", heartRate=" + this.heartRate +
                ", bloodOxygen=" + this.bloodOxygen + ", stress=" + this.stress + ", emotion=" + this.emotion + ", fatigue=" +
                this.fatigue + ", bloodGlucoseType=" + this.bloodGlucoseType + ", bloodGlucose=" + this.bloodGlucose +
                ", bodyTemperature=" + this.bodyTemperature + ", originalTemperature=" + this.originalTemperature + ", bpAirPump=" +
                this.bpAirPump + ", bpPhotoelectric=" + this.bpPhotoelectric + ", hrv=" + this.hrv + ", bloodComponent=" +
                this.bloodComponent + ", bodyComponent=" + this.bodyComponent + ", skinElectricity=" + this.skinElectricity +
                ", funSp=" + this.funSp + "}";

    }
}

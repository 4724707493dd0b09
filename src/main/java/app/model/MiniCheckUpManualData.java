/*
 * Holds one manual mini check-up record. It has scalar readings for heart, oxygen, pressure,
 * emotion, fatigue, glucose, temperature, high and low blood pressure and HRV. It also references
 * nested results for the personal profile, two blood-pressure methods, skin electricity, blood
 * component and body component. All fields are public and set by the caller. toString lists every
 * field and leaves the nested objects to their own toString.
 */
package app.model;

import app.session.RangeInfo;
import app.dispatch2.ExtraInfo;
import userinfo.BloodPressureData;

public final class MiniCheckUpManualData {


    public int timeStamp;


    public int version;


    public int type;


    public int heart;


    public int oxygen;


    public int pressure;


    public int emotion;


    public int fatigue;


    /**
     * Glucose and both temperatures are floats; the other scalar readings are whole numbers.
     */
    public float bloodGlucose;


    public int bloodGlucoseRisk;


    public float temperature;


    public float baseTemperature;


    public int highValue;


    public int lowValue;


    public int hrv;


    public int id;


    public int bloodGlucoseType;


    /**
     * Any of the nested references may be null; string concatenation then prints null for it
     * instead of throwing.
     */
    public BloodPressureData basePersonalInfo;


    public RangeInfo bpPhotoelectric;


    public RangeInfo bpAirPump;


    public ExtraInfo skinElectricity;


    public MiniCheckupBloodComponent bloodComponent;


    /**
     * PassThroughHandler does not override toString, so this field prints as Object's default
     * class name and hash rather than as measured values.
     */
    public PassThroughHandler bodyComponent;


    @Override
    public final String toString() {

        return "MiniCheckUpManualData{timeStamp=" + this.timeStamp + ", version=" + this.version + ", type=" + this.type +
                ", heart=" + this.heart + ", oxygen=" + this.oxygen + ", pressure=" + this.pressure + ", emotion=" +
                this.emotion + ", fatigue=" + this.fatigue + ", bloodGlucose=" + this.bloodGlucose + ", bloodGlucoseRisk=" +
                this.bloodGlucoseRisk + ", temperature=" + this.temperature + ", baseTemperature=" + this.baseTemperature +
                ", highValue=" + this.highValue + ", lowValue=" + this.lowValue + ", hrv=" + this.hrv + ", id=" + this.id +
                ", bloodGlucoseType=" + this.bloodGlucoseType + ", basePersonalInfo=" + this.basePersonalInfo + ", bpPhotoelectric=" +
                this.bpPhotoelectric + ", bpAirPump=" + this.bpAirPump + ", skinElectricity=" + this.skinElectricity +
                ", bloodComponent=" + this.bloodComponent + ", bodyComponent=" + this.bodyComponent + "}";

    }
}

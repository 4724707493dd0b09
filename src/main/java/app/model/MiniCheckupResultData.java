/*
 * Holds the summary result of a mini check-up, ten plain readings including systolic and diastolic
 * pressure and HRV, and prints them field by field for logs.
 */
package app.model;

/**
 * <pre>
 *     desc   : 迷你体检结果
 * </pre>
 */
public final class MiniCheckupResultData {


    public int heartRate;


    public int bloodOxygen;


    public int stress;


    public int emotion;


    public int fatigue;


    /**
     * Glucose and temperature are floats; the other eight readings are whole numbers.
     */
    public float bloodGlucose;


    public float bodyTemperature;


    public int systolicBloodPressure;


    public int diastolicBloodPressure;


    public int hrv;


    @Override
    public final String toString() {

        return "MiniCheckupResultData{heartRate=" + this.heartRate + ", bloodOxygen=" + this.bloodOxygen + ", stress=" +
                this.stress + ", emotion=" + this.emotion + ", fatigue=" + this.fatigue + ", bloodGlucose=" +
                this.bloodGlucose + ", bodyTemperature=" + this.bodyTemperature + ", systolicBloodPressure=" + this.systolicBloodPressure +
                ", diastolicBloodPressure=" + this.diastolicBloodPressure + ", hrv=" + this.hrv + "}";

    }
}

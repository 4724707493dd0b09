/*
 * Holds one manual blood-pressure measurement record. It covers the result values, the subject's
 * height, weight, age and sex, hardware model codes, two version strings and raw sample arrays
 * from the pressure, PPG, acceleration, attitude and sport channels. Every field is public and
 * mutable and is filled in by the caller. toString dumps every field for logging.
 */
package app.model;

import java.util.Arrays;

public final class BloodPressureManualData {

    public int timeStamp;
    public int version;
    public int measurementMode;
    public int heartRate;
    public int systolic;
    public int diastolic;
    public int testStatus;
    public int resultCredibility;
    public int height;
    public int weight;
    public int age;
    public boolean isMale;
    public int testTime;
    public int testFailTimeoutCount;
    public int pumpModel;
    public int afeModel;
    public int accelerationModel;
    public int mcuModel;
    /**
     * The version strings are kept as text and printed inside single quotes; a null string prints
     * as null.
     */
    public String algorithmVersion;
    public String softwareVersion;
    /**
     * Any sample array may be left null, because Arrays.toString prints null for it instead of
     * throwing.
     */
    public int[] attitudeArray;
    public int[] ppgAdcArray;
    public int[] pressureAdcArray;
    public int[] accelerationXArray;
    public int[] accelerationYArray;
    public int[] accelerationZArray;
    public int[] sportArray;

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        // Arrays print in a different order than they are declared: attitude, sport, pressure ADC
        // and PPG ADC, then the X, Y and Z acceleration axes. Anyone parsing this log text must
        // follow the printed order, not the field order.
        builder.append("BloodPressureManualData{").append("timeStamp=").append(this.timeStamp).append(", version=").append(this.version).append(", measurementMode=").append(this.measurementMode).append(", heartRate=").append(this.heartRate).append(", systolic=").append(this.systolic).append(", diastolic=").append(this.diastolic).append(", testStatus=").append(this.testStatus).append(", resultCredibility=").append(this.resultCredibility).append(", height=").append(this.height).append(", weight=").append(this.weight).append(", age=").append(this.age).append(", isMale=").append(this.isMale).append(", testTime=").append(this.testTime).append(", testFailTimeoutCount=").append(this.testFailTimeoutCount).append(", pumpModel=").append(this.pumpModel).append(", afeModel=").append(this.afeModel).append(", accelerationModel=").append(this.accelerationModel).append(", mcuModel=").append(this.mcuModel).append(", algorithmVersion='").append(this.algorithmVersion).append('\'').append(", softwareVersion='").append(this.softwareVersion).append('\'').append(", attitudeArray=").append(Arrays.toString(this.attitudeArray)).append(", sportArray=").append(Arrays.toString(this.sportArray)).append(", pressureAdcArray=").append(Arrays.toString(this.pressureAdcArray)).append(", ppgAdcArray=").append(Arrays.toString(this.ppgAdcArray)).append(", accelerationXArray=").append(Arrays.toString(this.accelerationXArray)).append(", accelerationYArray=").append(Arrays.toString(this.accelerationYArray)).append(", accelerationZArray=").append(Arrays.toString(this.accelerationZArray)).append('}');
        return builder.toString();

    }
}

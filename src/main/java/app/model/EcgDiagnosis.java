/*
 * Mutable holder for one ECG diagnosis, pairing signal inputs such as powers and filterSignals
 * with computed values like heart rate, risk scores and the diagnosis8 and risk32 arrays. Callers
 * set and read the public fields directly, and toString only formats them, printing the text NULL
 * for any array left unset.
 */
package app.model;

import java.util.Arrays;

/**ECG诊断*/
public final class EcgDiagnosis {
    public boolean isSuccess;
    public TimeData timeBean;
    public int frequency;//采样频率
    public int type;
    /**
     * toString logs only the lengths of powers and filterSignals, never their samples, so the log
     * line stays short whatever the recording size.
     */
    public int[] powers;
    public int[] filterSignals;
    public int duration;
    public int leadOffType;//脱导的类型

    /**
     * diagnosis8 and risk32, by contrast, are logged element by element through Arrays.toString.
     */
    public int[] diagnosis8;
    public int heartRate;
    public int respRate;
    public int hrv;
    public int qtTime;
    public int diseaseRisk;
    public int pressureIndex;//压力指数
    public int fatigueIndex;
    public int myocarditisRisk;
    public int chdRisk;
    public int angioscleroticRisk;
    public int[]risk32;
    public int qrsTime;
    public int qrsAmp;
    public int pwvMeanVal;
    public int stMeanAmp;
    public int diseaseSdnn;
    public int diseaseRmssd;
    /**
     * Appears under the label id in the toString output.
     */
    public int recordId;

    @Override
    public String toString() {
        // Int fields print as plain numbers, so an unset field and a real 0 look the same in the
        // log.
        return "EcgDiagnosis{" +
                "isSuccess=" + isSuccess +
                ", timeBean=" + timeBean +
                ", frequency=" + frequency +
                ", type=" + type +
                ", powers.size=" + (powers == null ? "NULL" : powers.length) +
                ", filterSignals.size=" + (filterSignals == null ? "NULL" : filterSignals.length) +
                ", duration=" + duration +
                ", leadOffType=" + leadOffType +
                ", diagnosis8=" + (diagnosis8 == null ? "NULL" : Arrays.toString(diagnosis8)) +
                ", heartRate=" + heartRate +
                ", respRate=" + respRate +
                ", hrv=" + hrv +
                ", qtTime=" + qtTime +
                ", diseaseRisk=" + diseaseRisk +
                ", pressureIndex=" + pressureIndex +
                ", fatigueIndex=" + fatigueIndex +
                ", myocarditisRisk=" + myocarditisRisk +
                ", chdRisk=" + chdRisk +
                ", angioscleroticRisk=" + angioscleroticRisk +
                ", risk32=" + (risk32 == null ? "NULL" : Arrays.toString(risk32)) +
                ", qrsTime=" + qrsTime +
                ", qrsAmp=" + qrsAmp +
                ", pwvMeanVal=" + pwvMeanVal +
                ", stMeanAmp=" + stMeanAmp +
                ", diseaseSdnn=" + diseaseSdnn +
                ", diseaseRmssd=" + diseaseRmssd +
                ", id=" + recordId +
                '}';
    }
}

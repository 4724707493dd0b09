/*
 * Plain data holder for one abnormal episode found in a multi-lead ECG record. It carries the
 * abnormality's type, timing, level and averaged heart metrics, plus abnormal waveform samples for
 * the six limb leads and an offset into them.
 */
package ecg;

import ecgtype.ModeType;

public final class DiseaseInfo {
    public ModeType diseaseType; // 疾病类型
    public int diseaseTimes; // 发病时间
    public int diseaseLevel; // 发病等级
    public int avgHeart;  // 平均心率
    public int avgQT;  // 平均QT
    public int avgHrv;  // 平均Hrv
    public int[] diseaseEcgI; // 异常波形I
    public int[] diseaseEcgII; // 异常波形II
    public int[] diseaseEcgIII; // 异常波形III
    public int[] diseaseEcgAVR; // 异常波形AVR
    public int[] diseaseEcgAVL; // 异常波形AVL
    public int[] diseaseEcgAVF; // 异常波形AVF
    public int diseaseOffset; // 异常波形偏移量

    @Override
    public final String toString(){
        // Prints each waveform array as its length, or null, instead of its samples, so log lines
        // stay short. The trailing waveformsInfo entry is a constant null because the class
        // declares no such field.
        return "DiseaseInfo{" +
                "diseaseType=" + diseaseType +
                ", diseaseTimes=" + diseaseTimes +
                ", diseaseLevel=" + diseaseLevel +
                ", avgHeart=" + avgHeart +
                ", avgQT=" + avgQT +
                ", avgHrv=" + avgHrv +
                ", diseaseEcgI=" + (diseaseEcgI == null ? "null" : diseaseEcgI.length) +
                ", diseaseEcgII=" + (diseaseEcgII == null ? "null" : diseaseEcgII.length) +
                ", diseaseEcgIII=" + (diseaseEcgIII == null ? "null" : diseaseEcgIII.length) +
                ", diseaseEcgAVR=" + (diseaseEcgAVR == null ? "null" : diseaseEcgAVR.length) +
                ", diseaseEcgAVL=" + (diseaseEcgAVL == null ? "null" : diseaseEcgAVL.length) +
                ", diseaseEcgAVF=" +  (diseaseEcgAVF == null ? "null" : diseaseEcgAVF.length) +
                ", diseaseOffset=" + diseaseOffset +
                ", waveformsInfo=" + null + '}';

    }
}

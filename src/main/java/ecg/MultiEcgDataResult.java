/*
 * Plain data holder for the outcome of one multi-lead ECG measurement. It holds start time,
 * duration, averaged heart metrics, sample rate, raw lists of diseases, disease details and
 * RR-interval data, and the last raw data set received.
 */
package ecg;

import java.util.ArrayList;

public final class MultiEcgDataResult {
    public long startTime; // 测量开始时间
    public int duration; // 测量时长
    public int avgHeart; // 平均心率
    public int avgQt; // 平均Qt
    public int avgHrv; // 平均Hrv
    /**
     * All three lists are raw ArrayList, so element types are not checked on insertion and readers
     * must cast what they take out.
     */
    public ArrayList diseaseList; // 疾病类型
    public int frequency; // 采样率
    public int id; // 数据id
    public ArrayList diseaseInfoList; // 疾病列表数据
    public ArrayList rrDataInfoList; // rr间期数据
    public int adcModel;
    public int ecgType; // 心电类型
    public rawdata.RawDataSet lastlyEcgBaseInfo; // 最后一个心电基础数据

    @Override
    public final String toString() {
        // Concatenates every field; the lists and lastlyEcgBaseInfo are rendered by their own
        // toString, and a null one prints as null.
        return "MultiEcgDataResult{" +
                "startTime=" + startTime +
                ", duration=" + duration +
                ", avgHeart=" + avgHeart +
                ", avgQt=" + avgQt +
                ", avgHrv=" + avgHrv +
                ", diseaseList=" + diseaseList +
                ", frequency=" + frequency +
                ", id=" + id +
                ", diseaseInfoList=" + diseaseInfoList +
                ", rrDataInfoList=" + rrDataInfoList +
                ", adcModel=" + adcModel +
                ", ecgType=" + ecgType +
                ", lastlyEcgBaseInfo=" + lastlyEcgBaseInfo +
                '}';
    }
}

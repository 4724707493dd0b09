/*
 * Mutable holder for one ECG detection result. Callers fill the public fields directly, and
 * toString is its only behaviour, turning those fields into a single log line.
 */
package app.model;

import java.util.Arrays;

public final class EcgDetectResult {
    public boolean isSuccess;
    public TimeData timeBean;
    public int frequency;
    public int drawFrequency;// 画图的频率
    public int type;
    public int duration;
    public int leadSign;
    public int[] originSign;
    public int[] filterSignals;
    public int[] result8;
    public int[] diseaseResult;
    public int aveHeart;
    public int aveResRate;
    public int aveHrv;
    public int aveQT;
    public int progress;
    public int idCode;

    @Override
    public String toString() {
        // type 1, 2 and 3 print as DATA_FORM_HANDLER, DATA_FORM_AUTO and DATA_FORM_APP, and any
        // other value, 0 included, prints as the text null. A null result8 or diseaseResult prints
        // as 0. originSign and filterSignals are shown only by length, which is 0 when the array
        // is null.
        return "EcgDetectResult{" +
                "isSuccess=" + isSuccess +
                ", type=" + (type == 1 ? "DATA_FORM_HANDLER" : (type == 2 ? "DATA_FORM_AUTO" : (type == 3 ? "DATA_FORM_APP" : "null")))
                + ", timeBean=" + timeBean +
                ", frequency=" + frequency +
                ", drawfrequency=" + drawFrequency +
                ", duration=" + duration +
                ", leadSign=" + leadSign +
                ", originSign.size=" + ((originSign == null) ? 0 : originSign.length) +
                ", filterSignals.size=" + ((filterSignals == null) ? 0 : filterSignals.length)+
                ", result8=" + ((result8 == null) ? 0 : Arrays.toString(result8)) +
                ", diseaseResult=" + ((diseaseResult == null) ? 0 : Arrays.toString(diseaseResult)) +
                ", aveHeart=" + aveHeart +
                ", aveResRate=" + aveResRate +
                ", aveHrv=" + aveHrv +
                ", aveQT=" + aveQT +
                ", progress=" + progress +
                ", id=" + idCode +
                '}';
    }
}

/*
 * Mutable holder for one record within a multi-packet series. It carries its packet position, a
 * date string plus a TimeData, and int readings such as heart, oxygen, apnea and hypoxia values,
 * and toString only formats them.
 */
package app.model;

public final class Spo2hOriginData {
    public int allPackNumber;//总包数
    public int currentPackNumber;//当前包数
    public String date;
    public TimeData mTime;
    public int heartValue;
    public int sportValue;
    public int oxygenValue;
    public int apneaResult;//暂停呼吸结果
    public int isHypoxia;//是否缺氧
    public int hypoxiaTime;
    public int hypopnea;
    public int cardiacLoad;
    public int hrVariation;
    public int stepValue;
    public int respirationRate;
    public int temp1;

    @Override
    public String toString() {
        // The first three entries run together without commas. For example, allPackNumber 5,
        // currentPackNumber 2 and date d print as allPackNumber='5'currentPackNumber='2'date='d',
        // and the remaining fields use ", " separators.
        return "Spo2hOriginData{" +
                "allPackNumber='" + allPackNumber +
                "'currentPackNumber='" + currentPackNumber +
                "'date='" + date + '\'' +
                ", mTime=" + mTime +
                ", heartValue=" + heartValue +
                ", sportValue=" + sportValue +
                ", oxygenValue=" + oxygenValue +
                ", apneaResult=" + apneaResult +
                ", isHypoxia=" + isHypoxia +
                ", hypoxiaTime=" + hypoxiaTime +
                ", hypopnea=" + hypopnea +
                ", cardiacLoad=" + cardiacLoad +
                ", hRVariation=" + hrVariation +
                ", stepValue=" + stepValue +
                ", respirationRate=" + respirationRate +
                ", temp1=" + temp1 +
                '}';
    }
}

/*
 * Header of one recorded sport session. The constructor fixes every field except oxSportTimes and
 * averRate, which start at 0 and stay writable. The stored sportTime is the given total minus
 * pauseTime, and compareTo orders sessions newest start first.
 */
package app.model;

import health.SportType;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with any other type throws
 * ClassCastException.
 */
public final class SportModelOriginHeadData implements Comparable {
    public SportModelOriginHeadData(String tag, TimeData start, TimeData stop,
                                     int sportCount, int sportTime0, int stepCount,
                                     double distance, double kcals, int recordCount,
                                     int pauseCount, int pauseTime, int crc, int pauseSeconds, int sportType0) {
        this.date=tag;
        this.startTime=start;
        this.stopTime=stop;
        this.stepCount=stepCount;
        this.sportCount=sportCount;
        this.distance=distance;
        this.kcals=kcals;
        this.recordCount=recordCount;
        this.pauseCount=pauseCount;
        this.pauseTime=pauseTime;
        this.crc=crc;
        this.pauseSeconds =pauseSeconds;
        oxSportTimes =0;
        averRate=0;
        sportType = sportType0;
        // Pauses are removed here: sportTime0 600 with pauseTime 120 stores 480. If pauseTime
        // exceeds sportTime0, the stored value is negative.
        this.sportTime=sportTime0-pauseTime;
    }
    public final String date;
    public final TimeData startTime;
    public final TimeData stopTime;
    public final int stepCount;
    public final int sportCount;
    public final double distance;//km
    public final double kcals;
    public final int recordCount;
    public final int pauseCount;
    public final int pauseTime;
    public final int sportTime;

    public final int crc;
    public final int pauseSeconds;
    public int oxSportTimes;
    public int averRate;//平均心率
    public final int sportType;


    @Override
    public int compareTo(Object o) {
        SportModelOriginHeadData origin = (SportModelOriginHeadData) o;
        // Compares the formatDateTime strings and negates the result, so a later start sorts
        // first. This follows time order only as far as that string format sorts that way.
        return -this.startTime.formatDateTime().compareTo(origin.startTime.formatDateTime());
    }


    @Override
    public String toString() {
        // pauseSeconds 125 reaches TimeData.padTwo as 2 and 5, placed before the ' and '' marks.
        // sportType is printed both through SportType.fromValue and as its raw int.
        return "SportModelOriginHeadData{" +
                " crc="+crc+
                ",date='" + date + '\'' +
                ", startTime=" + startTime +
                ", stopTime=" + stopTime +
                ", sportTime=" + (sportTime) +
                "(秒), stepCount=" + stepCount +
                ", distance=" + distance +
                "(km), kcals=" + kcals +
                "(kcal), sportCount=" + sportCount +
                ", recordCount=" + recordCount +
                ", pauseCount=" + pauseCount +
                "or pauseCount=" + TimeData.padTwo(pauseSeconds / 60) + "'" + TimeData.padTwo(pauseSeconds % 60) + "''" +
                ", pauseTime=" + pauseTime +
                ", peisu="+pauseSeconds+
                ", oxsporttimes="+oxSportTimes+
                ", averRate="+averRate+
                ", sportType=" + SportType.fromValue(sportType)+":"+sportType+
                ", hasGpsInfo=" + false +
                '}';
    }
}

/*
 * Mutable HRV sample entry holding a date, a TimeData, pack counters, raw samples and derived
 * values; toString prints every field but the samples array, and compareTo sorts entries by time
 * of day.
 */
package app.model;

import strings.ToStringHelper;

public final class HrvOriginData implements Comparable<Object>
{
    public String date;
    public TimeData mTime;
    public int currentPackNumber;
    public int allCurrentPackNumber;
    public int[] samples;
    public String rate;
    public int hrvValue;
    public int tempOne;

    @Override public String toString()
    {
        return ToStringHelper.appendLast(new StringBuilder("HRVOriginData{date='")
                .append(date)
                .append("', mTime=")
                .append(mTime)
                .append(", currentPackNumber=")
                .append(currentPackNumber)
                .append(", allCurrentPackNumber=")
                .append(allCurrentPackNumber)
                .append(", rate='")
                .append(rate)
                .append("', hrvValue=")
                .append(hrvValue)
                .append(", tempOne="), tempOne, '}');
    }

    @Override public int compareTo(Object o)
    {
        HrvOriginData other = (HrvOriginData) o;
        // Compares hour*60+minute only, ignoring date and seconds; e.g. this at 08:30 (510)
        // against 09:00 (540) gives Integer.compare(0, 30) = -1, so the earlier entry sorts first;
        // a null argument counts as equal.
        if (other != null)
            return Integer.compare(0,
                    other.mTime.hour * 60 + other.mTime.minute -
                            (mTime.hour * 60 + mTime.minute));
        else return 0;
    }
}

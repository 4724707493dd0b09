/*
 * Mutable record of one half-hour activity entry (date text, time, step and sport counts, distance
 * and calories) whose toString prints every field.
 */
package app.model;

public final class HalfHourSportData
{
    public String date;

    @Override public String toString()
    {
        // time is appended via TimeData.toString, which renders a full date-time.
        return "HalfHourSportData{"
                + "date='"
                + date
                + '\''
                + ", time="
                + time
                + ", stepValue="
                + stepValue
                + ", sportValue="
                + sportValue
                + ", disValue="
                + disValue
                + ", calValue="
                + calValue
                + '}';
    }

    public TimeData time;
    public int stepValue;
    public int sportValue;
    public double disValue;
    public double calValue;
}

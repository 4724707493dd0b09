/*
 * Holds one clock entry (id, type, date, weekday mask, start time and duration) and renders it as
 * readable Chinese text. describe builds a repeat or date prefix from the type, then a
 * start-to-end span computed through toSeconds, marking an end that passes midnight. equals and
 * hashCode cover every field, while compareTo orders by clockId alone.
 */
package app.model;

import health.WeekDay;
import util.EnumOrdinals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GameClock implements Serializable, Comparable {
    public int clockId;
    /**
     * Values 1, 2 and 3 print as WEEKLY_REPEAT, SINGLE and TEMPORARY in toString; describe accepts
     * 0 to 3 and throws for anything else.
     */
    public int clockType;
    public int year;
    public int month;
    public int day;
    /**
     * Weekday bits tested against each WeekDay.value; describe only lists days when no bit above
     * the low seven is set.
     */
    public int repeatWeekMask;
    public int startHour;
    public int startMinute;
    public int startSecond;
    /**
     * Length in minutes; toSeconds multiplies it by 60.
     */
    public int duration;
    public boolean open;

    @Override
    public int compareTo(Object o) {
        GameClock clock = (GameClock) o;
        return Integer.compare(clockId, clock.clockId);
    }

    /**
     * End of the clock in seconds after midnight, e.g. 08:15:00 with duration 30 gives 28800 + 900
     * + 1800 = 31500; it exceeds 86400 when the span crosses midnight.
     */
    public int toSeconds() {
        return startHour * 3600 + startMinute * 60 + startSecond + duration * 60;
    }

    /**
     * The clock as text: its repeat days (weekly) or its date, then its start and end time, for
     * example "日期：2024-05-01（单次） 23:30 - 次日 00:30".
     */
    public String describe() {
        int type = clockType;
        String dateText;
        String repeatText = "单次";
        String suffix = "";

        // Only type 1 takes the repeat branch; every other type goes to the date branch below.
        if (type != 0 && type == 1) {
            StringBuilder sb = new StringBuilder("重复：");
            if (type != 0) {
                switch (ClockTypeMapping.CASES[EnumOrdinals.ordinal(type)]) {
                    case 1: {
                        int mask = repeatWeekMask;
                        // only the seven weekday bits may be set
                        if (mask > 0 && (mask & 0xFFFFFF80) == 0) {
                            // All seven low bits set (mask 127) gives the every-day text and skips
                            // the per-day list.
                            if ((mask & 0x7F) == 0x7F) {
                                repeatText = "每天";
                                break;
                            }
                            StringBuilder daysText = new StringBuilder();
                            List<WeekDay> weekDays = new ArrayList<>(7);
                            WeekDay[] days = {
                                    WeekDay.MONDAY,
                                    WeekDay.TUESDAY,
                                    WeekDay.WEDNESDAY,
                                    WeekDay.THURSDAY,
                                    WeekDay.FRIDAY,
                                    WeekDay.SATURDAY,
                                    WeekDay.SUNDAY};
                            // Selected days are gathered in Monday-to-Sunday order and joined with
                            // the Chinese enumeration comma.
                            for (WeekDay wd : days)
                                if ((wd.value & mask) != 0)
                                    weekDays.add(wd);
                            for (WeekDay wd : weekDays) {
                                if (daysText.length() > 0)
                                    daysText.append("、");
                                daysText.append(wd.label);
                            }
                            repeatText = daysText.toString();
                            break;
                        }
                        // Reached when the mask is zero, negative or has bits beyond the seven
                        // days.
                        repeatText = "无";
                        break;
                    }
                    case 2:
                        break;
                    case 3:
                        repeatText = "临时";
                        break;
                    default:
                        repeatText = "";
                        break;
                }
            } else {
                repeatText = "";
            }
            // The raw mask follows in binary, e.g. a mask of 5 appends "(101)".
            dateText = sb.append(repeatText).append("(").append(Integer.toBinaryString(repeatWeekMask)).append(")").toString();
        } else {
            dateText = String.format(Locale.US, "日期：%04d-%02d-%02d（%s）", year, month, day, type == 3 ? "临时" : repeatText);
        }
        Locale locale = Locale.US;
        // unknown clock type
        if (type != 0 && type != 1 && type != 2 && type != 3) {
            // Throwing null raises a NullPointerException; the date text already built for this
            // type is discarded.
            throw null;
        }
        // Trace: start 22:45:00 with duration 90 gives 79200 + 2700 + 5400 = 87300 seconds, at
        // least 86400, so the next-day mark is added and the end prints as 87300/3600%24 = 0 and
        // 87300/60%60 = 15, that is 00:15.
        String nextDay = toSeconds() >= 86400 ? "次日 " : suffix;
        return dateText + " " + String.format(locale, "%02d:%02d - %s%02d:%02d", startHour, startMinute, nextDay, toSeconds() / 3600 % 24, toSeconds() / 60 % 60);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameClock))
            return false;
        GameClock gameClockBean = (GameClock) o;
        // Every field takes part, matching hashCode, so equal clocks always hash alike; compareTo
        // looks at clockId only and can return 0 for clocks that equals tells apart.
        return clockId == gameClockBean.clockId
                && year == gameClockBean.year
                && month == gameClockBean.month
                && day == gameClockBean.day
                && repeatWeekMask == gameClockBean.repeatWeekMask
                && startHour == gameClockBean.startHour
                && startMinute == gameClockBean.startMinute
                && startSecond == gameClockBean.startSecond
                && duration == gameClockBean.duration
                && open == gameClockBean.open
                && clockType == gameClockBean.clockType;
    }

    @Override
    public int hashCode() {
        int result = clockId;
        result = 31 * result + (clockType == 0 ? 0 : EnumOrdinals.ordinal(clockType));
        result = 31 * result + year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + repeatWeekMask;
        result = 31 * result + startHour;
        result = 31 * result + startMinute;
        result = 31 * result + startSecond;
        result = 31 * result + duration;
        result = 31 * result + (open ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GameClockBean{" +
                "clockId=" + clockId +
                ", clockType=" + switch (clockType) {
            case 1 -> "WEEKLY_REPEAT";
            case 2 -> "SINGLE";
            case 3 -> "TEMPORARY";
            default -> "null";
        } +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", repeatWeekMask=" + repeatWeekMask +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", startSecond=" + startSecond +
                ", duration=" + duration +
                ", open=" + open +
                '}';
    }
}

/*
 * Collects one group of PPG samples. The group number and work mode are fixed at construction, the
 * sample list starts empty and is filled by the caller, and crc and timestamp are assigned
 * afterwards. toString formats the timestamp as local date-time text and prints a summary; the
 * MODE3 branch leaves out the group number and the crc.
 */
package app.model;

import health.WorkMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class PpgPacket {
    public final int group;
    public final WorkMode mode;
    /**
     * This is a raw ArrayList; toString reports its size as the number of seconds of data and
     * prints the list itself.
     */
    public final ArrayList ppgs;
    public int crc;
    /**
     * Seconds since the epoch; toString multiplies it by 1000 to build a Date.
     */
    public long timestamp;

    public PpgPacket(int group, WorkMode mode) {
        this.group = group;
        this.mode = mode;
        this.ppgs = new ArrayList();

    }

    @Override
    public final String toString() {
        if (this.mode == WorkMode.MODE3) {
            long time = this.timestamp;
            Calendar date = Calendar.getInstance();
            // Fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and
            // SECOND. Both calendars use the default zone, so the text shows the local wall-clock
            // time of timestamp. For example, timestamp=0 prints 1970-01-01 00:00:00 when the
            // default zone is UTC.
            date.setTime(new Date(time * 1000L));
            Calendar localDate = Calendar.getInstance(TimeZone.getDefault());
            localDate.set(date.get(1), date.get(2), date.get(5), date.get(11), date.get(12), date.get(13));
            String formattedDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(localDate.getTime());
            return formattedDate + " -> 共" + this.ppgs.size() + "秒数据, ppg每秒数据=" + this.ppgs;
        } else {

            // Performs the same epoch-seconds-to-local-time conversion as the MODE3 branch,
            // copying the fields one by one.
            long time2 = this.timestamp;
            Calendar date2 = Calendar.getInstance();

            date2.setTime(new Date(time2 * 1000));
            int year2 = date2.get(1);
            int month2 = date2.get(2);
            int day2 = date2.get(5);
            int hour2 = date2.get(11);
            int minute2 = date2.get(12);
            int second2 = date2.get(13);

            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Calendar date3 = Calendar.getInstance(TimeZone.getDefault());
            date3.set(year2, month2, day2, hour2, minute2, second2);
            String formattedDate2 = formatter2.format(date3.getTime());
            int crc2 = this.crc;
            int x2 = this.ppgs.size();
            StringBuilder builder = new StringBuilder();
            // Output outside MODE3 adds the group number and the crc ahead of the count and the
            // list, for example "第2组, <time> -> crc=...".
            builder.append("第").append(this.group).append("组, ").append(formattedDate2).append(" -> crc=");
            builder.append(crc2).append(", 共").append(x2).append("秒数据, ppg每秒数据=").append(this.ppgs);
            return builder.toString();

        }
    }
}

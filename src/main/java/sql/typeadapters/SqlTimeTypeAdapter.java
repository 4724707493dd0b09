package sql.typeadapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import s7.o;
import s7.q_2;
import s7.r_2;

/**
     * Type adapter that reads and writes Time values.
     */
    public final class SqlTimeTypeAdapter extends q_2 {
        /**
         * Matches only the exact class java.sql.Time; other types get null.
         */
        public static final r_2 FACTORY = new r_2() {
            @Override
            public q_2 create(s7.f_2 gson, z7.a_2 typeToken) {
                return typeToken.a == Time.class ? new SqlTimeTypeAdapter() : null;
            }
        };
        /**
         * 12-hour clock plus AM/PM marker, in the default locale.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

        private SqlTimeTypeAdapter() {
        }

        @Override
        public Object b(a8.a_2 in) {
            // When E() reports 9, A() is called and null returned.
            if (in.E() == 9) {
                in.A();
                return null;
            }
            String s = in.C();
            synchronized (this) {
                // The finally restores this zone, since parse may change it.
                TimeZone oldFormatTimezone = dateFormat.getTimeZone();
                try {
                    Date date = dateFormat.parse(s);
                    // The input holds only a time, so the date part comes from the formatter's
                    // defaults.
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    throw new o("Failed parsing '" + s + "' as SQL Time; at path " + in.q(), e);
                } finally {
                    dateFormat.setTimeZone(oldFormatTimezone);
                }
            }
        }

        @Override
        public void c(a8.c_2 out, Object value) throws IOException {
            Time time = (Time) value;
            if (time == null) {
                out.o();
                return;
            }
            String timeString;
            // Locks like b(), since the formatter is shared.
            synchronized (this) {
                timeString = dateFormat.format(time);
            }
            out.y(timeString);
        }
    }

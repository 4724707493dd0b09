package sql.typeadapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import s7.o;
import s7.q_2;
import s7.r_2;

/**
     * Type adapter that reads and writes SQL dates.
     */
    public final class SqlDateTypeAdapter extends q_2 {
        /**
         * Matches only the exact class java.sql.Date; every other type gets null.
         */
        public static final r_2 FACTORY =
                new r_2() {
                    @Override
                    public q_2 create(s7.f_2 gson, z7.a_2 typeToken) {
                        return typeToken.a == java.sql.Date.class
                                ? new SqlDateTypeAdapter()
                                : null;
                    }
                };

        /**
         * Uses the default locale, so month names follow it. One shared formatter per adapter.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

        private SqlDateTypeAdapter() {
        }

        @Override
        public Object b(a8.a_2 in) {
            // When E() reports 9, A() is called and null returned without reading text.
            if (in.E() == 9) {
                in.A();
                return null;
            }
            String s = in.C();
            synchronized (this) {
                // parse may change the formatter's time zone, so the finally restores the saved
                // zone.
                TimeZone oldFormatTimezone = dateFormat.getTimeZone();
                try {
                    java.util.Date utilDate = dateFormat.parse(s);
                    return new java.sql.Date(utilDate.getTime());
                } catch (ParseException e) {
                    throw new o("Failed parsing '" + s + "' as SQL Date; at path " + in.q(), e);
                } finally {
                    dateFormat.setTimeZone(oldFormatTimezone);
                }
            }
        }

        @Override
        public void c(a8.c_2 out, Object value) throws IOException {
            Date date = (Date) value;
            if (date == null) {
                out.o();
                return;
            }
            String dateString;
            synchronized (this) {
                // Same lock as reading, since SimpleDateFormat is not thread-safe.
                dateString = dateFormat.format(date);
            }
            out.y(dateString);
        }
    }

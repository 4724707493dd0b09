/*
 * Converts java.sql.Time to and from JSON strings with the 12-hour pattern hh:mm:ss a, so 13:05:09
 * is written as 01:05:09 PM in an English locale. JSON null maps to null in both directions. The
 * factory creates the adapter, and both directions share one formatter under a lock.
 */
package sql.typeadapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
     * Type adapter that reads and writes Time values.
     */
    public final class SqlTimeTypeAdapter extends TypeAdapter {
        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            public TypeAdapter create(Gson gson, TypeToken typeToken) {
                // Matches only the exact raw type Time and returns null otherwise, which leaves
                // other types to Gson's other factories.
                return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
            }
        };
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

        private SqlTimeTypeAdapter() {
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String s = in.nextString();
            synchronized (this) {
                TimeZone oldFormatTimezone = dateFormat.getTimeZone();
                try {
                    // The parsed text has no date fields, so SimpleDateFormat places the time on
                    // the epoch day in the formatter's time zone.
                    Date date = dateFormat.parse(s);
                    return new Time(date.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
                } finally {
                    // Restores the zone captured before parsing, under the same lock that guards
                    // format.
                    dateFormat.setTimeZone(oldFormatTimezone);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            Time time = (Time) value;
            // A null value is written as JSON null instead of being formatted.
            if (time == null) {
                out.nullValue();
                return;
            }
            String timeString;
            synchronized (this) {
                timeString = dateFormat.format(time);
            }
            out.value(timeString);
        }
    }

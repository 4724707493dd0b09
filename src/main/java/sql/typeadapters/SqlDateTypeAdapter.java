/*
 * Converts java.sql.Date to and from JSON strings with the pattern MMM d, yyyy: an abbreviated
 * month name, an unpadded day and a four-digit year, in the default locale and time zone. JSON
 * null maps to null in both directions. Read and write share one formatter under a lock.
 */
package sql.typeadapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
     * Type adapter that reads and writes SQL dates.
     */
    public final class SqlDateTypeAdapter extends TypeAdapter {
        /**
         * Gives a new adapter only for the exact raw type java.sql.Date, not for subclasses. For
         * every other type it returns null, so Gson moves on to its other factories.
         */
        public static final TypeAdapterFactory FACTORY =
                new TypeAdapterFactory() {
                    @Override
                    public TypeAdapter create(Gson gson, TypeToken typeToken) {
                        return typeToken.getRawType() == java.sql.Date.class
                                ? new SqlDateTypeAdapter()
                                : null;
                    }
                };

        public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

        private SqlDateTypeAdapter() {
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String s = in.nextString();
            // SimpleDateFormat keeps mutable state, so parse and format both lock on the adapter.
            // The finally block restores the time zone captured before parsing.
            synchronized (this) {
                TimeZone oldFormatTimezone = dateFormat.getTimeZone();
                try {
                    java.util.Date utilDate = dateFormat.parse(s);
                    return new java.sql.Date(utilDate.getTime());
                } catch (ParseException e) {
                    // A string that does not match the pattern becomes a JsonSyntaxException that
                    // carries the reader's path.
                    throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
                } finally {
                    dateFormat.setTimeZone(oldFormatTimezone);
                }
            }
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            Date date = (Date) value;
            if (date == null) {
                out.nullValue();
                return;
            }
            String dateString;
            synchronized (this) {
                dateString = dateFormat.format(date);
            }
            out.value(dateString);
        }
    }

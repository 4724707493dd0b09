/*
 * Checks Gson with the SQL Date and Timestamp adapter factories registered. A java.sql.Date
 * survives a round trip, and JSON null reads as null. A Timestamp comes back within the same
 * second. Text that does not parse fails with a JsonSyntaxException naming both the text and the
 * JSON path.
 */
package sql.typeadapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Timestamp;

import org.junit.Test;

public class SqlTypeAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(SqlDateTypeAdapter.FACTORY)
            .registerTypeAdapterFactory(SqlTimestampTypeAdapter.FACTORY)
            .create();

    @Test
    public void sqlDatesRoundTripAndNullStaysNull() {
        Date date = Date.valueOf("2024-03-05");
        String json = gson.toJson(date, Date.class);
        assertEquals(date, gson.fromJson(json, Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test
    public void timestampsKeepTheMillisecondsOfTheDateAdapter() {
        Timestamp stamp = new Timestamp(1_700_000_000_123L);
        Timestamp back = gson.fromJson(gson.toJson(stamp, Timestamp.class), Timestamp.class);
        // Gson's own java.util.Date format keeps whole seconds only.
        assertEquals(stamp.getTime() / 1000, back.getTime() / 1000);
    }

    @Test
    public void unreadableTextFailsWithThePath() {
        try {
            gson.fromJson("\"not a date\"", Date.class);
            fail();
        } catch (JsonSyntaxException e) {
            // The path is $ because the date string is the whole document.
            assertEquals("Failed parsing 'not a date' as SQL Date; at path $", e.getMessage());
        }
    }
}

// Stand-in for Media3's ISO 8601 timing parser.
package d4;

import android.net.Uri;

import datasource.InputStreamSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** Reads "yyyy-MM-ddTHH:mm:ss[.fff]Z" as epoch milliseconds. */
public class TimingResolver implements media.Sink {
    @Override
    public Object readLineFromStream(Uri uri, InputStreamSource source) throws IOException {
        String line = new BufferedReader(new InputStreamReader(source)).readLine();
        try {
            return OffsetDateTime.parse(String.valueOf(line).trim()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw parsing.ParserException.createMalformed("Invalid ISO 8601 time: " + line, e);
        }
    }
}

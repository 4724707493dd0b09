// Stand-in for Media3's xs:dateTime parsing (Util.parseXsDateTime; not served by Maven Central).
package parsing;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

/**
 * Parses the time values of media manifests and timing servers.
 */
public final class Constants {
    /**
     * Reads an xs:dateTime such as "2024-05-01T10:00:00.5Z" as epoch milliseconds; a time without
     * an offset is UTC.
     */
    public static Long parse(String value) throws ParserException {
        try {
            String text = String.valueOf(value).trim();
            try {
                // Offsets without a colon, such as +0530, fail here, while Media3's pattern
                // accepts them.
                return OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
            }
        } catch (DateTimeParseException e) {
            throw ParserException.createMalformed("Invalid date/time format: " + value, e);
        }
    }
}

// Stand-in for Media3's ParserException (not served by Maven Central).
package parsing;

import java.io.IOException;

/**
 * Loaded media data that could not be parsed.
 */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createMalformed(String message, Throwable cause) {
        // Keeps no malformed flag; Media3's sets contentIsMalformed.
        return new ParserException(message, cause);
    }
}

// Stand-in for Media3's SessionDescriptionParser (not served by Maven Central).
package rtsp;

import java.util.ArrayList;
import java.util.List;

import parsing.ParserException;

/**
 * Reads an SDP session description: its "x=value" lines, the session's before the first "m="
 * line and each media's after its own.
 */
public final class SdpParser {
    /**
     * A parsed description: session lines and one list of lines a media.
     */
    public static final class Description {
        public final List<String> sessionLines = new ArrayList<>();
        public final List<List<String>> mediaLines = new ArrayList<>();
    }

    /**
     * Returns only the raw lines, unlike Media3's parser, which builds a SessionDescription with
     * its attributes and media descriptions parsed into fields.
     */
    public static Description parse(String body) throws ParserException {
        Description description = new Description();
        List<String> current = description.sessionLines;
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.createMalformed("Malformed SDP line: " + line, null);
            }
            if (line.startsWith("m=")) {
                current = new ArrayList<>();
                description.mediaLines.add(current);
            }
            current.add(line);
        }
        if (description.sessionLines.isEmpty() || !description.sessionLines.get(0).equals("v=0")) {
            throw ParserException.createMalformed("SDP must start with v=0", null);
        }
        return description;
    }
}

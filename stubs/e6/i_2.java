// Stand-in for Media3's WebVTT cue parser.
package e6;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A matches a timing line, d reads the cue it starts. */
public class i_2 {
    public static final Pattern a = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /** Reads the cue text after the timing line up to a blank line or the end of input. */
    public static d_2 d(String id, Matcher timing, w3.s_2 input, List styles) {
        long startUs;
        long endUs;
        try {
            startUs = j_2.e(timing.group(1));
            endUs = j_2.e(timing.group(2));
        } catch (NumberFormatException e) {
            w3.a_2.s("WebvttCueParser", "Skipping cue with bad header: " + timing.group());
            return null;
        }
        // Cue settings in timing group 3 are ignored and the text kept unparsed; Media3 parses
        // both.
        StringBuilder text = new StringBuilder();
        String line = input.n(StandardCharsets.UTF_8);
        while (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = input.n(StandardCharsets.UTF_8);
        }
        return new d_2(id, startUs, endUs, text.toString(), styles);
    }
}

// Stand-in for Media3's WebVTT parser helpers.
package e6;

import java.nio.charset.StandardCharsets;

public class j_2 {
    /** Reads the first line and fails with a parser exception unless it is a WebVTT header. */
    public static void d(w3.s_2 input) throws t3.g0_2 {
        int start = input.b;
        String line = input.n(StandardCharsets.UTF_8);
        // Media3 also needs nothing, a space or a tab after WEBVTT; here any prefix match passes.
        if (line == null || !line.startsWith("WEBVTT")) {
            input.M(start);
            throw t3.g0_2.a(null, "Expected WEBVTT. Got " + line);
        }
    }

    /** Parses "[hh:]mm:ss.fff" into microseconds. */
    public static long e(String timestamp) {
        String[] parts = timestamp.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long millis = seconds * 1000;
        if (parts.length == 2) {
            millis += Long.parseLong(parts[1]);
        }
        return millis * 1000;
    }
}

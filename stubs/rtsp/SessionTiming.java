// Stand-in for Media3's RtspSessionTiming (not served by Maven Central).
package rtsp;

import parsing.ParserException;

/**
 * The play range of a Range header in npt form ("npt=10.5-20", "npt=now-"), in milliseconds; the
 * stop time is -9223372036854775807 when open.
 */
public final class SessionTiming {
    public static final SessionTiming DEFAULT = new SessionTiming(0L, -9223372036854775807L);

    public final long startTimeMs;
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static SessionTiming parse(String range) throws ParserException {
        String value = range.trim();
        if (!value.startsWith("npt=")) {
            throw ParserException.createMalformed(range, null);
        }
        String[] bounds = value.substring(4).split("-", -1);
        if (bounds.length != 2) {
            throw ParserException.createMalformed(range, null);
        }
        try {
            long start = bounds[0].equals("now") ? 0L : Math.round(Double.parseDouble(bounds[0]) * 1000);
            long stop = bounds[1].isEmpty() ? -9223372036854775807L : Math.round(Double.parseDouble(bounds[1]) * 1000);
            return new SessionTiming(start, stop);
        } catch (NumberFormatException e) {
            throw ParserException.createMalformed(range, e);
        }
    }
}

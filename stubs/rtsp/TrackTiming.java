// Stand-in for Media3's RtspTrackTiming (not served by Maven Central).
package rtsp;

import android.net.Uri;

import collect.Message2;

import java.util.ArrayList;

import parsing.ParserException;

/**
 * One track's entry of an RTP-Info header: its URI, first sequence number and RTP time.
 */
public final class TrackTiming {
    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    /**
     * The entries of "url=...;seq=...;rtptime=..., ..."; a relative url is resolved against the
     * session's URI.
     */
    public static Message2 parseList(Uri sessionUri, String header) throws ParserException {
        ArrayList<Object> timings = new ArrayList<>();
        for (String entry : header.split(",")) {
            Uri uri = null;
            int sequence = -1;
            long rtpTime = -9223372036854775807L;
            for (String attribute : entry.split(";")) {
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw ParserException.createMalformed(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    if (name.equals("url")) {
                        uri = value.contains("://") ? Uri.parse(value) : Uri.withAppendedPath(sessionUri, value);
                    } else if (name.equals("seq")) {
                        sequence = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        rtpTime = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw ParserException.createMalformed(attribute, e);
                }
            }
            if (uri == null) {
                throw ParserException.createMalformed(entry, null);
            }
            timings.add(new TrackTiming(uri, sequence, rtpTime));
        }
        return Message2.copyOf(timings);
    }
}

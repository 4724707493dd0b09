/*
 * Copies a builder's headers and looks values up by canonical name. canonicalName maps any casing
 * of a known RTSP header to its standard spelling, so get("cseq") reads the "CSeq" entry. Names
 * outside the table pass through unchanged, so their lookup depends on the exact case the caller
 * used.
 */
package rtsp;

import app.task.CursorController;

import collect.Headers;

/**
 * The headers of an RTSP message. Names are matched without regard to case.
 */
public final class RequestBody {
    /**
     * These are the spellings canonicalName returns. A header missing from this table is looked up
     * exactly as written.
     */
    static final String[] KNOWN_NAMES = {
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
        "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require",
        "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported",
        "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"
    };

    public final Headers headers;

    public RequestBody(CursorController builder) {
        this.headers = new Headers(builder.headers);
    }

    /**
     * The standard spelling of a header name; names that RTSP does not define stay as given.
     */
    public static String canonicalName(String name) {
        // Linear scan, so the first case-insensitive match wins and each lookup costs one pass
        // over the table.
        for (String known : KNOWN_NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    /**
     * The last value of the header, or null.
     */
    public String get(String name) {
        return headers.get(canonicalName(name));
    }
}

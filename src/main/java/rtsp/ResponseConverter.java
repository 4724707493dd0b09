package rtsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import collect.Message2;

/**
 * Turns RTSP messages into their text lines and back.
 */
public final class ResponseConverter {
    public static final String LINE_SEPARATOR = "\r\n";

    /**
     * The method names by code; 0 is unset.
     */
    static final String[] METHODS = {
        "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    };

    public static String methodName(int code) {
        if (code <= 0 || code >= METHODS.length) {
            throw new IllegalStateException("Unknown RTSP method " + code);
        }
        return METHODS[code];
    }

    public static int parseMethod(String name) {
        for (int code = 1; code < METHODS.length; code++) {
            if (METHODS[code].equals(name)) {
                return code;
            }
        }
        throw new IllegalArgumentException("Unknown RTSP method " + name);
    }

    /**
     * The lines of a request: the request line, one line a header value, an empty line, and the
     * body when there is one.
     */
    public static Message2 convert(RtspResponse request) {
        List<Object> lines = new ArrayList<>();
        lines.add(methodName(request.code) + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<Object, List<Object>> header : request.body.headers.map.entrySet()) {
            for (Object value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        lines.add("");
        if (!request.messageBody.isEmpty()) {
            lines.add(request.messageBody);
        }
        return Message2.copyOf(lines);
    }
}

package app.task;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rtsp.RequestBody;

/**
 * One of several small classes that the shrinker merged into one; kind picks which, and target is
 * what that kind works on. Kind 22 collects the header lines of an RTSP message (headers, in
 * order, names in their canonical spelling); the (userAgent, cseq, sessionId) constructor starts
 * one with the headers every request carries.
 */
public final class CursorController {
    public final int kind;
    public final Object target;
    public final ArrayList<Map.Entry<String, String>> headers = new ArrayList<>();

    public CursorController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public CursorController(int kind) {
        this(null, kind);
    }

    public CursorController(String userAgent, int cseq, String sessionId) {
        this(null, 22);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public CursorController addHeader(String name, String value) {
        headers.add(new AbstractMap.SimpleImmutableEntry<>(RequestBody.canonicalName(name.trim()), value.trim()));
        return this;
    }

    /**
     * Adds "Name: value" lines; a line without a colon is refused.
     */
    public CursorController addLines(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon < 0) {
                throw new IllegalArgumentException("Not a header line: " + text);
            }
            addHeader(text.substring(0, colon), text.substring(colon + 1));
        }
        return this;
    }
}

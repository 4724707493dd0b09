/*
 * Maps RTSP method names to int codes and builds or parses message text. convert turns an
 * RtspResponse into request lines: the request line, one line per header value, an empty line,
 * then the body. The static parsers read the Public, Session and WWW-Authenticate headers and user
 * info, throwing when a value does not fit.
 */
package rtsp;

import android.net.Uri;

import auth.Credentials;

import event.SessionHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import collect.Message2;

import parsing.ParserException;

/**
 * Turns RTSP messages into their text lines and back.
 */
public final class ResponseConverter {
    public static final String LINE_SEPARATOR = "\r\n";
    /**
     * Group 1 is the numeric status code and group 2 is the reason phrase.
     */
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /**
     * Group 1 is the upper-case method name and group 2 is the request URI.
     */
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /**
     * Group 1 is the session id, and group 2 is the optional timeout digits after ";timeout=" (one
     * space allowed after the semicolon).
     */
    static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    /**
     * Matches key=value pairs with optional quotes; a value stops at a quote or a comma.
     */
    static final Pattern CHALLENGE = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");

    /**
     * The method names by code; 0 is unset.
     */
    static final String[] METHODS = {
        "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    };

    /**
     * Codes 0 and codes past the table both throw, so convert fails on a request whose method was
     * never set.
     */
    public static String methodName(int code) {
        if (code <= 0 || code >= METHODS.length) {
            throw new IllegalStateException("Unknown RTSP method " + code);
        }
        return METHODS[code];
    }

    /**
     * Starts at 1 so the unset entry never matches; the comparison is case-sensitive, so "options"
     * throws.
     */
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
        lines.add(methodName(request.method) + " " + request.uri + " RTSP/1.0");
        // A header with several values produces one line per value, in the order the header map
        // iterates.
        for (Map.Entry<Object, List<Object>> header : request.headers.headers.map.entrySet()) {
            for (Object value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        // The empty line ends the header section; the body, when present, follows it directly.
        lines.add("");
        if (!request.messageBody.isEmpty()) {
            lines.add(request.messageBody);
        }
        return Message2.copyOf(lines);
    }

    /**
     * The methods a Public header lists, by code; none for a missing header.
     */
    public static List<Integer> parseMethods(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            // Splits at commas with one optional space and then trims, so "OPTIONS, DESCRIBE"
            // gives [4, 2]; one unknown name throws and fails the whole list.
            for (String name : header.split(",\\s?")) {
                methods.add(parseMethod(name.trim()));
            }
        }
        return methods;
    }

    /**
     * The user name and password in a URI's user info, or null.
     */
    public static Credentials parseCredentials(Uri uri) {
        String userInfo = uri.getUserInfo();
        // User info without a colon gives null, so a user name with no password yields no
        // credentials.
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        // Splits at the first colon, so "u:p:q" gives user "u" and password "p:q".
        int colon = userInfo.indexOf(':');
        return new Credentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    /**
     * A Session header: "id" or "id;timeout=seconds" (60 s when absent).
     */
    public static SessionHeader parseSession(String header) throws ParserException {
        Matcher matcher = SESSION.matcher(header.trim());
        if (!matcher.matches()) {
            throw ParserException.createMalformed(header, null);
        }
        String timeout = matcher.group(2);
        try {
            // "abc;timeout=30" gives id "abc" and 30000 ms; with no timeout it is 60000 ms. Digits
            // too large for an int raise NumberFormatException, which is reported as malformed.
            return new SessionHeader(matcher.group(1), timeout == null ? 60000L : Integer.parseInt(timeout) * 1000L);
        } catch (NumberFormatException e) {
            throw ParserException.createMalformed(header, e);
        }
    }

    /**
     * A WWW-Authenticate challenge: Basic with a realm, or Digest with realm, nonce and opaque.
     */
    public static AuthInfo parseAuthInfo(String header) throws ParserException {
        String value = header.trim();
        int space = value.indexOf(' ');
        String scheme = space < 0 ? value : value.substring(0, space);
        String realm = null;
        String nonce = null;
        String opaque = null;
        // Parameters are read only after the first space; a bare scheme gives an empty input, so
        // nothing is found.
        Matcher matcher = CHALLENGE.matcher(space < 0 ? "" : value.substring(space + 1));
        while (matcher.find()) {
            if (matcher.group(1).equals("realm")) {
                realm = matcher.group(2);
            } else if (matcher.group(1).equals("nonce")) {
                nonce = matcher.group(2);
            } else if (matcher.group(1).equals("opaque")) {
                opaque = matcher.group(2);
            }
        }
        // Basic needs only a realm and gets empty nonce and opaque. Digest needs a realm and a
        // nonce, and an absent opaque becomes "".
        if (scheme.equalsIgnoreCase("Basic") && realm != null) {
            return new AuthInfo(AuthInfo.BASIC, realm, "", "");
        }
        if (scheme.equalsIgnoreCase("Digest") && realm != null && nonce != null) {
            return new AuthInfo(AuthInfo.DIGEST, realm, nonce, opaque == null ? "" : opaque);
        }
        // Any other scheme, or a missing required field, ends up here.
        throw ParserException.createMalformed("Invalid WWW-Authenticate header " + header, null);
    }
}

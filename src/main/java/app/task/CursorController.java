/*
 * Gathers unrelated roles in one class, chosen by kind: an ordered RTSP header list built through
 * addHeader and addLines, result forwarding to a ResultCallback target, and a pointer setter for a
 * View target. Each role casts target to the type it needs, so calling a method that does not fit
 * the instance's kind throws ClassCastException or NullPointerException.
 */
package app.task;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.protocol2.ErrorInfo;

import ble.callback.ResultCallback;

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
    /**
     * A list of entries rather than a map, so repeated names and insertion order survive.
     */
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
        // A null sessionId leaves the header out instead of sending an empty value.
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public CursorController addHeader(String name, String value) {
        // Name and value are trimmed and the name goes through RequestBody.canonicalName before
        // storing; a null name or value throws NullPointerException from trim. Returns this for
        // chaining.
        headers.add(new AbstractMap.SimpleImmutableEntry<>(RequestBody.canonicalName(name.trim()), value.trim()));
        return this;
    }

    /**
     * Adds "Name: value" lines; a line without a colon is refused.
     */
    public CursorController addLines(List lines) {
        // Each element is cast to String, and a non-String or a line without a colon aborts
        // partway, with the earlier lines already added.
        for (Object line : lines) {
            String text = (String) line;
            // Splits at the first colon only, so values may hold colons: "Transport:
            // RTP/AVP;port=5000:5001" gives the name Transport and the value
            // "RTP/AVP;port=5000:5001".
            int colon = text.indexOf(':');
            if (colon < 0) {
                throw new IllegalArgumentException("Not a header line: " + text);
            }
            addHeader(text.substring(0, colon), text.substring(colon + 1));
        }
        return this;
    }

    /**
     * Kind 21: the watch answered the setting read of a watch manager's init. target, the init's
     * configuration step (ActionHandler), gets no further configuration and so ends the init.
     */
    public void onComplete(Object result) {
        ((ResultCallback) target).onComplete(null);
    }

    /** Kind 21: the setting read failed; the init's configuration step ends the init. */
    public void onFailure(ErrorInfo error) {
        ((ResultCallback) target).onFailure(error);
    }

    /**
     * The mouse-cursor kind: shows the system pointer the framework names (SystemMouseCursors'
     * kind, such as "click" or "text") over target, a View; unknown kinds show the arrow.
     */
    public void activateCursor(String cursorKind) {
        android.view.View view = (android.view.View) target;
        Integer type = POINTER_TYPES.get(cursorKind);
        // Falls back to TYPE_ARROW for names missing from the table, including null; PointerIcon
        // needs API level 24.
        view.setPointerIcon(android.view.PointerIcon.getSystemIcon(view.getContext(),
                type != null ? type : android.view.PointerIcon.TYPE_ARROW));
    }

    /**
     * Filled once in the static block and only read afterwards; class initialization finishes
     * before any use, so readers always see the full table.
     */
    private static final Map<String, Integer> POINTER_TYPES = new java.util.HashMap<>();

    static {
        // names and types are parallel arrays that must keep the same length and order: "click" at
        // index 4 maps to TYPE_HAND at index 4.
        String[] names = {"alias", "allScroll", "basic", "cell", "click", "contextMenu", "copy", "forbidden",
                "grab", "grabbing", "help", "move", "none", "noDrop", "precise", "text", "resizeColumn",
                "resizeDown", "resizeUp", "resizeUpDown", "resizeRow", "resizeLeft", "resizeRight",
                "resizeLeftRight", "resizeUpLeft", "resizeDownRight", "resizeUpRight", "resizeDownLeft",
                "verticalText", "wait", "zoomIn", "zoomOut"};
        // Several names share one platform icon: move and allScroll both give TYPE_ALL_SCROLL,
        // forbidden and noDrop give TYPE_NO_DROP, one-way resizes use the double arrows, and none
        // gives TYPE_NULL, which shows no pointer.
        int[] types = {android.view.PointerIcon.TYPE_ALIAS, android.view.PointerIcon.TYPE_ALL_SCROLL,
                android.view.PointerIcon.TYPE_ARROW, android.view.PointerIcon.TYPE_CELL,
                android.view.PointerIcon.TYPE_HAND, android.view.PointerIcon.TYPE_CONTEXT_MENU,
                android.view.PointerIcon.TYPE_COPY, android.view.PointerIcon.TYPE_NO_DROP,
                android.view.PointerIcon.TYPE_GRAB, android.view.PointerIcon.TYPE_GRABBING,
                android.view.PointerIcon.TYPE_HELP, android.view.PointerIcon.TYPE_ALL_SCROLL,
                android.view.PointerIcon.TYPE_NULL, android.view.PointerIcon.TYPE_NO_DROP,
                android.view.PointerIcon.TYPE_CROSSHAIR, android.view.PointerIcon.TYPE_TEXT,
                android.view.PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW, android.view.PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW, android.view.PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW,
                android.view.PointerIcon.TYPE_VERTICAL_TEXT, android.view.PointerIcon.TYPE_WAIT,
                android.view.PointerIcon.TYPE_ZOOM_IN, android.view.PointerIcon.TYPE_ZOOM_OUT};
        // A types array shorter than names would throw during class initialization; the names are
        // unique, so all 32 entries survive.
        for (int i = 0; i < names.length; i++) {
            POINTER_TYPES.put(names[i], types[i]);
        }
    }
}

// Stand-in for a bundled library's event tracker interface (not served by any registry here).
package track;

/**
 * Records an event with its code and data.
 */
public interface Tracker {
    void logEvent(int code, Object data);
}

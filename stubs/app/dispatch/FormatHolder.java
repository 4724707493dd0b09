// Stand-in for Media3's FormatHolder (not served by Maven Central).
package app.dispatch;

/**
 * Receives the format of the next sample when it changes.
 */
public final class FormatHolder {
    /**
     * Media3's FormatHolder also carries a drmSession; this one has none.
     */
    public Object format;
}

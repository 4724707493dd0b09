// Stand-in for Media3's MediaSource.MediaPeriodId (not served by Maven Central).
package source;

/**
 * One period of the media being played; the callers compare and pass it on.
 */
public class Item {
}

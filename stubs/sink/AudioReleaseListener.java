// Stand-in for Media3's audio sink listener (not served by Maven Central).
package sink;

/**
 * Told when an audio track has been released.
 */
public interface AudioReleaseListener {
    void onReleased();
}

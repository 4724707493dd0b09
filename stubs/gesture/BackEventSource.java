// Stand-in for the back gesture event that AndroidX Activity copies into BackEventCompat (not served by Maven Central).
package gesture;

/**
 * One back gesture: where it touches, how far it has gone (0 to 1), which edge it started from
 * and when its frame was drawn.
 */
public final class BackEventSource {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventSource(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}

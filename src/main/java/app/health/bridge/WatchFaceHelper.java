/*
 * Holds the one shared WatchFaceManager that callbacks release after a failure.
 */
package app.health.bridge;

public abstract class WatchFaceHelper {
    public static final WatchFaceManager manager = new WatchFaceManager();
}

// Stand-in for Media3 HLS's playlist tracker listener (not served by Maven Central).
package playlist;

import java.util.HashMap;

/**
 * Listens for a playlist tracker, whose bundles it can reach.
 */
public final class PlaylistListener {
    /**
     * The tracked playlists by URI.
     */
    public static final class Tracker {
        public final HashMap<Object, Object> playlistBundles = new HashMap<>();
    }

    public final Tracker tracker;

    public PlaylistListener(Tracker tracker) {
        this.tracker = tracker;
    }
}

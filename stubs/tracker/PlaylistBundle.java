// Stand-in for Media3 HLS's media playlist bundle (not served by Maven Central).
package tracker;

import android.net.Uri;

/**
 * One media playlist being tracked: whether a load waits, and the loads asked for.
 */
public final class PlaylistBundle {
    public final Uri uri;
    public boolean loadPending;
    public boolean loading;
    public Uri lastLoadUri;

    public PlaylistBundle(Uri uri) {
        this.uri = uri;
    }

    /**
     * Loads the playlist now, or (allowDeltaUpdate false) from its plain URI.
     */
    public void loadPlaylist(boolean allowDeltaUpdate) {
        // Ignores allowDeltaUpdate, which in Media3 lets the load use a delta-update URI.
        loadPlaylistFrom(uri);
    }

    public void loadPlaylistFrom(Uri from) {
        loading = true;
        lastLoadUri = from;
    }
}

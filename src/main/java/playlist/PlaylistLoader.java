/*
 * Only holds the handler that loaded playlists are reported through; it is set once here.
 */
package playlist;

import app.media.dispatch.MultiTypeHandler;

/**
 * Loads HLS playlists; callbackHolder's target is the PlaylistListener of the tracker.
 */
public final class PlaylistLoader {
    public final MultiTypeHandler callbackHolder;

    public PlaylistLoader(MultiTypeHandler callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}

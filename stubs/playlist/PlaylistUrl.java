// Stand-in for Media3 HLS's playlist URL (not served by Maven Central).
package playlist;

import android.net.Uri;

/**
 * A media playlist's location.
 */
public final class PlaylistUrl {
    public final Uri uri;

    public PlaylistUrl(Uri uri) {
        this.uri = uri;
    }
}

// Stand-in for Media3's LoadEventInfo.
package q4;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * Data spec a, URI b, response headers c, elapsed real time d, load duration e and bytes loaded f.
 */
public class LoadEventInfo {
    public final u4.LoadInfo.Spec a;
    public final Uri b;
    public final Map c;
    public final long d;
    public final long e;
    public final long f;

    /**
     * No load task id is kept; both constructors of Media3's LoadEventInfo take one first.
     */
    public LoadEventInfo(u4.LoadInfo.Spec spec, Uri uri, Map headers, long elapsedRealtimeMs, long loadDurationMs,
            long bytesLoaded) {
        this.a = spec;
        this.b = uri;
        this.c = headers;
        this.d = elapsedRealtimeMs;
        this.e = loadDurationMs;
        this.f = bytesLoaded;
    }

    /** A load that has just started: the spec's URI, no headers, nothing loaded yet. */
    public LoadEventInfo(u4.LoadInfo.Spec spec, long elapsedRealtimeMs) {
        this(spec, spec.a, Collections.EMPTY_MAP, elapsedRealtimeMs, 0, 0);
    }
}

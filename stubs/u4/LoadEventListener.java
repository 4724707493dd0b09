// Stand-in for Media3's Loader.Callback.
package u4;

import java.io.IOException;

/** As the DASH manifest loads use it. */
public interface LoadEventListener {
    void onChunkComplete(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean canceled);

    g6.RetryDecision onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
            int errorCount);

    void onManifestLoaded(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCancelled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int errorCount);
}

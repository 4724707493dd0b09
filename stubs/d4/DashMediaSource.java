// Stand-in for Media3's DashMediaSource.
package d4;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

/**
 * The state its manifest-loading callbacks read and update, and the steps they call next. The
 * loading itself (DataSources, Loader, periods) is the player engine's and is not rebuilt here.
 */
public abstract class DashMediaSource {
    public Events eventDispatcher;
    public ErrorPolicy loadErrorPolicy;
    public e4.DashManifest manifest;
    public Uri manifestUri;
    public final Object refreshLock = new Object();
    public Handler handler;
    public Runnable refreshRunnable;
    public IOException fatalError;
    /** The manifest's loader, which throws the error that stopped it. */
    public u4.n_2 manifestLoader;
    public boolean isDynamic;
    public long publishTimeMs = -9223372036854775807L;
    public long manifestLoadDurationMs;
    public long loadEndMs;
    public long utcOffsetMs = -9223372036854775807L;
    public int periodOffset;
    public int retryCount;

    /** Reports a finished load that is not the manifest (a UTC timing load). */
    public abstract void z(u4.LoadInfo loadable, long elapsedRealtimeMs, long loadDurationMs);

    public abstract void fatal(IOException error);

    public abstract void fetchUtcTime();

    /** Loads the server time that timing names, reading it with parser. */
    public abstract void resolveUtcTiming(e4.UtcTiming timing, media.Sink parser);

    public abstract void scheduleRefresh(boolean scheduleRefresh);

    /** Stand-in for Media3's MediaSourceEventListener.EventDispatcher: d completed, g error, h started. */
    public interface Events {
        void d(q4.LoadEventInfo info, int dataType);

        void g(q4.LoadEventInfo info, int dataType, IOException error, boolean wasCanceled);

        void h(q4.LoadEventInfo info, int dataType, int trackType, Object format, int selectionReason,
                Object selectionData, long startTimeUs, long endTimeUs, int retryCount);
    }

    /** Stand-in for Media3's LoadErrorHandlingPolicy. */
    public interface ErrorPolicy {
        int getMinRetryCount(int dataType);
    }
}

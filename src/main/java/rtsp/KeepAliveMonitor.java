/*
 * Sends an OPTIONS request for the client's current session and URI each time it runs, then
 * reposts itself on the main-thread handler, so once first posted it repeats every intervalMs and
 * nothing inside run ends the cycle.
 */
package rtsp;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Keeps a playing session alive: every interval it sends OPTIONS, from when it is started.
 */
public final class KeepAliveMonitor implements Runnable {
    public final RtspClient client;
    public final long intervalMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveMonitor(RtspClient client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        // Method code 4 is OPTIONS in ResponseConverter.METHODS; no extra headers are passed.
        client.messageSender.recordResponse(client.messageSender.buildRequest(4, client.sessionId, Collections.emptyMap(), client.uri));
        handler.postDelayed(this, intervalMs);
    }
}

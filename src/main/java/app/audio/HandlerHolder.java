/*
 * Pairs a Handler with the Listener that audio events reach. Creator checks listener for null
 * before calling either method, so a holder may carry no listener.
 */
package app.audio;

import android.os.Handler;

/**
 * Sends audio renderer events to a listener on the listener's handler (none when handler is null).
 */
public final class HandlerHolder {
    /**
     * Hears a renderer's audio events.
     */
    public interface Listener {
        void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

        void onTrackReleased(Policy eventTime, int kind);
    }

    public final Handler handler;
    public final Listener listener;

    public HandlerHolder(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

/*
 * Carries the values of one renderer event to the listener when run. The constructor used decides
 * which callback fires, because only the track-release form sets eventTime.
 */
package app.audio;

/**
 * One audio renderer event, delivered on the listener's handler: an underrun (buffer size, its
 * length in ms, the time since the last feed) or a released track (its event time).
 */
public final class Creator implements Runnable {
    public final HandlerHolder holder;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedMs;
    public final Policy eventTime;
    public final int kind;

    public Creator(HandlerHolder holder, int bufferSize, long bufferSizeMs, long elapsedMs) {
        this.holder = holder;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedMs = elapsedMs;
        this.eventTime = null;
        // Run picks the callback by eventTime alone, so this -1 is never read for an underrun.
        this.kind = -1;
    }

    public Creator(HandlerHolder holder, Policy eventTime, int kind) {
        this.holder = holder;
        this.bufferSize = 0;
        this.bufferSizeMs = 0L;
        this.elapsedMs = 0L;
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A holder built without a listener drops every event.
        if (holder.listener == null) {
            return;
        }
        // Only eventTime decides which callback runs. The track-release constructor given a null
        // eventTime would therefore report an underrun whose values are all zero.
        if (eventTime == null) {
            holder.listener.onUnderrun(bufferSize, bufferSizeMs, elapsedMs);
        } else {
            holder.listener.onTrackReleased(eventTime, kind);
        }
    }
}

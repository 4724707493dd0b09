/*
 * Stamps each instance with the elapsed-realtime time at which it is made.
 */
package app.audio;

import android.os.SystemClock;

/**
 * When an audio track event happened, on the elapsed-realtime clock.
 */
public final class Policy {
    public final long realtimeMs = SystemClock.elapsedRealtime();
}

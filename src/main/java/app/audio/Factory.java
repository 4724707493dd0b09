/*
 * Holds the shared mutable state of one audio sink, which its track events read and write.
 * activeCount is a single static counter, so it counts the open tracks of every sink together. The
 * instance fields are plain and carry no synchronization.
 */
package app.audio;

import app.dispatch.CallbackDispatcher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An audio sink's state as its track's events see it: the handler currently attached (events
 * from any other are stale), the renderer callback, the output buffer and format, when playback
 * started, and the flags the events set. activeCount counts the tracks still open.
 */
public final class Factory {
    public static final AtomicInteger activeCount = new AtomicInteger();

    public Object currentEmsgHandler;
    public CallbackDispatcher callback;
    public final FormatInfo loadable = new FormatInfo();
    public AudioConfig output;
    public long startTimeMs;
    public boolean needToNotifyResponsePending;
    public boolean loadFailed;
}

/*
 * Holds the current event sink between listen and cancel: k stores it and onCancel clears it, so a
 * null sink means nobody is listening.
 */
package app.stream;

/**
 * The stream handler of a video player's event channel: while the Dart side listens, sink takes
 * the player's events; owner is the object that sends them (kind 19).
 */
public final class EventStreamHandler implements zc.h_2 {
    public final Object owner;
    public final int kind;
    public zc.g_2 sink;

    public EventStreamHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void k(zc.g_2 sink) {
        this.sink = sink;
    }

    @Override
    public void onCancel() {
        // Events sent after this have no sink to go to.
        this.sink = null;
    }
}

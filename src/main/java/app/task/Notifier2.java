/*
 * A Runnable meant to be posted to the listener's handler; run only calls onReleased, so the
 * thread comes from where it is posted.
 */
package app.task;

import sink.AudioReleaseListener;

/**
 * Tells a listener, on its handler, that an audio track was released (kind 7).
 */
public final class Notifier2 implements Runnable {
    public final AudioReleaseListener listener;
    public final int kind;

    public Notifier2(AudioReleaseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onReleased();
    }
}

/*
 * Extends TaskRunner with the holder its audio events go through, and with a Releasable that stays
 * null until set.
 */
package app.audio;

import app.task.Releasable;
import app.task.TaskRunner;

/**
 * An audio renderer: where its events go, and what is released when the sink reports a pending
 * response.
 */
public class Renderer extends TaskRunner {
    public final HandlerHolder handlerHolder;
    public Releasable releasable;

    public Renderer(HandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }
}

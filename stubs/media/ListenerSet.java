// Stand-in for Media3's ListenerSet (not served by Maven Central).
package media;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners that are told batches of events on one handler, through finishedEvent.
 */
public final class ListenerSet {
    public final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    public final HandlerWrapper handler;
    public final BaseTransform finishedEvent;

    public ListenerSet(HandlerWrapper handler, BaseTransform finishedEvent) {
        this.handler = handler;
        this.finishedEvent = finishedEvent;
    }
}

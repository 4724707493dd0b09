// Stand-in for a Media3 component's message handler state (not served by Maven Central).
package events;

/**
 * The actions handler messages 1 to 4 run: queued (1), convert (2), deferred (3), scheduled (4).
 */
public final class Listener {
    public Object queuedAction;
    public Object convertSession;
    public Object deferredAction;
    public Object scheduledAction;
}

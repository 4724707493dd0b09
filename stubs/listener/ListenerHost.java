// Stand-in for Media3's ListenerSet as its owners use it (not served by Maven Central).
package listener;

/**
 * Tells an event to its listeners.
 */
public interface ListenerHost {
    void notifyListener(Object event);
}

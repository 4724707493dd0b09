// Stand-in for Media3's ListenerSet.Event (not served by Maven Central).
package mediautil;

/**
 * An event told to each listener in turn.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}

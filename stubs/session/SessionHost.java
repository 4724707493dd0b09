// Stand-in for a Media3 component's listener set (not served by Maven Central).
package session;

import java.util.concurrent.CopyOnWriteArrayList;

import listener.ListenerHost;

import mediautil.ListenerEvent;

/**
 * Tells each event (a ListenerEvent) to every listener it holds.
 */
public final class SessionHost implements ListenerHost {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void notifyListener(Object event) {
        for (Object listener : listeners) {
            ((ListenerEvent) event).invoke(listener);
        }
    }
}

// Stand-in for Media3's ListenerSet.ListenerHolder (not served by Maven Central).
package media;

import input.KeyEventResponder;

/**
 * One listener of a set and the events collected for it since its last batch.
 */
public final class ListenerHolder {
    public final Object listener;
    public KeyEventResponder builder = new KeyEventResponder();
    public boolean pending;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}

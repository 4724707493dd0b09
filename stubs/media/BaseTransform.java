// Stand-in for Media3's ListenerSet.IterationFinishedEvent (not served by Maven Central).
package media;

import core.FlagSet;

/**
 * Tells a listener the events of one batch.
 */
public interface BaseTransform {
    void invoke(Object listener, FlagSet events);
}

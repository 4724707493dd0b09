// Stand-in for a CameraX observable's observer table (not served by Maven Central).
package encoder;

import java.util.LinkedHashMap;
import java.util.Map;

import observable.ObservedState;

/**
 * The observers of a state, each with the executor it is told on, and the current state.
 */
public final class ListenerSet {
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public ObservedState currentState;
}

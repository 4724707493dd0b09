// Stand-in for the event Jieli's Bluetooth manager posts to its listeners (Jieli SDK, not served by any registry).
package link;

/**
 * A change of the Bluetooth connections: type names which one (0 to 11, as ConnectionManager
 * posts them).
 */
public final class StateEvent {
    public final int type;

    public StateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "StateEvent{type=" + type + '}';
    }
}

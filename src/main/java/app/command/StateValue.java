/*
 * Pairs a camera state object with its kind, so Dart can tell camera states and zoom states apart.
 */
package app.command;

/**
 * A camera state sent to Dart, tagged with its kind.
 */
public final class StateValue {
    public final Object value;
    public final StateKind kind;

    public StateValue(Object value, StateKind kind) {
        this.value = value;
        this.kind = kind;
    }
}

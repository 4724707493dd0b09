// Stand-in for Flutter's AccessibilityBridge.SemanticsNode (no registry serves Flutter).
package io.flutter.view;

/**
 * A node of the semantics tree the framework sends, with its flags as bits (flag n is bit n).
 */
public final class k_2 {
    public int flags;

    /** Whether the node has flag n set. */
    public boolean h(int flag) {
        return (flags & (1 << flag)) != 0;
    }
}

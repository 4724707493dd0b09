// Stand-in for Flutter's AccessibilityBridge.Action (no registry serves Flutter).
package io.flutter.view;

/**
 * A semantics action the framework can perform on a node, by its flag value.
 */
public final class e_2 {
    public final int value;

    public e_2(int value) {
        this.value = value;
    }
}

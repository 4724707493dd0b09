// Stand-in for Flutter's HiddenLifecycleReference (Flutter embedding, not served by any registry here).
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle of the activity a plug-in is bound to, handed to plug-ins without the activity.
 */
public class HiddenLifecycleReference {
    private final Lifecycle lifecycle;

    public HiddenLifecycleReference(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}

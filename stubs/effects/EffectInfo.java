// Stand-in for AndroidX Fragment's special effect record (not served by Maven Central).
package effects;

/**
 * A running transition effect and the operation whose controller is told when it ends.
 */
public final class EffectInfo {
    /**
     * The fragment operation an effect belongs to.
     */
    public static final class Operation {
        public final Object controller;

        public Operation(Object controller) {
            this.controller = controller;
        }
    }

    public final Operation operation;

    public EffectInfo(Operation operation) {
        this.operation = operation;
    }
}

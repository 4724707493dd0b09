// Stand-in for Media3's media session service binding (not served by Maven Central).
package mediasession;

/**
 * The binding from a session service to its session.
 */
public final class SessionConnector {
    /**
     * The session a binding reaches.
     */
    public static final class Binding {
        public final Object impl;

        public Binding(Object impl) {
            this.impl = impl;
        }
    }

    public final Binding binding;

    public SessionConnector(Binding binding) {
        this.binding = binding;
    }
}

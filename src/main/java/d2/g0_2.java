// Stand-in for androidx's FragmentManager.
package d2;

import app.dispatch.SessionDispatcher;

/**
 * Parent fragment y, host w, and the lifecycle callbacks dispatcher o, which is the app's merged
 * SessionDispatcher (kind 19). The same FragmentManager as FragmentHost, under the shrinker's name.
 */
public class g0_2 extends FragmentHost {
    /**
     * Public and assigned from outside; it stays null until set.
     */
    public q_2 y;
    public Host w;
    /**
     * Built during field initialization with this manager, so each g0_2 owns its own dispatcher
     * for its whole lifetime.
     */
    public final SessionDispatcher o = new SessionDispatcher(this);

    /** Stand-in for androidx's FragmentHostCallback: d is its context. */
    public static class Host {
        /**
         * The host's context, of type oc.k_2.
         */
        public oc.k_2 d;
    }
}

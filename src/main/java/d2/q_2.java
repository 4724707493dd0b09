// Stand-in for androidx's Fragment.
package d2;

/**
 * N returns its child FragmentManager. It sits beside the app's code with g0_2, whose lifecycle
 * dispatcher is the app's SessionDispatcher.
 */
public abstract class q_2 {
    /**
     * Each subclass supplies its child g0_2; through it a caller reaches that manager's dispatcher
     * o.
     */
    public abstract g0_2 n();
}

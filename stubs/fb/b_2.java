// Stand-in for the Jieli RCSP SDK's callback manager.
package fb;

/** V hands one event to the listeners. */
public interface b_2 {
    void v(Object event);
}

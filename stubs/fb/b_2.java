package fb;

/** Stand-in for the Jieli RCSP SDK's callback manager: v hands one event to the listeners. */
public interface b_2 {
    void v(Object event);
}

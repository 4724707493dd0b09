package cf;

/**
 * Stand-in for a one-argument function (a).
 */
public interface b_2 {
    Object a(Object value);
}

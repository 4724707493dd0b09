package f4;

/**
 * Stand-in for Media3's event dispatcher: the window index (a) and the media period (b) its
 * events are for.
 */
public final class f_2 {
    public int a;
    public Object b;
}
